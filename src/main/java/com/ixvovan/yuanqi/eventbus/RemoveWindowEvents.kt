package com.ixvovan.yuanqi.eventbus

/**
 * Posted on EventBus to close the lock overlay.
 */
class RemoveWindowEvents
