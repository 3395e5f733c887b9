package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;
import com.ixvovan.yuanqi.database.table.LimitEntity;
import com.ixvovan.yuanqi.database.table.LockEntity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u0010\0\u001a\u00020\u0001*\u00060\u0002R\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006"}, d2 = {"<anonymous>", "", "Lcom/drake/brv/BindingAdapter$BindingViewHolder;", "Lcom/drake/brv/BindingAdapter;", "it", "", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class ItemLongClickListener extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final LimitFragment limitFragment;
    public final LockFragment lockFragment;

    public ItemLongClickListener(LimitFragment limitFragment) {
        super(2);
        this.limitFragment = limitFragment;
        this.lockFragment = null;
    }

    public ItemLongClickListener(LockFragment lockFragment) {
        super(2);
        this.limitFragment = null;
        this.lockFragment = lockFragment;
    }

    public final void invoke(@NotNull BindingAdapter.BindingViewHolder holder, int viewId) {
        Intrinsics.checkNotNullParameter(holder, "$this$onLongClick");
        // The fragment that made this listener asks to delete its own kind of rule.
        if (this.lockFragment != null) {
            this.lockFragment.deleteLock((LockEntity) holder.getModel());
            return;
        }
        this.limitFragment.deleteLimit((LimitEntity) holder.getModel());
    }

    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder holder, Integer viewId) {
        invoke(holder, viewId.intValue());
        return Unit.INSTANCE;
    }
}
