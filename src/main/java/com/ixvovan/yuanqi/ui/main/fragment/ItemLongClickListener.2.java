package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;
import com.ixvovan.yuanqi.database.table.LockEntity;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
        d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u0010\0\u001a\u00020\u0001*\u00060\u0002R\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006"},
        d2 = {"<anonymous>", "", "Lcom/drake/brv/BindingAdapter$BindingViewHolder;", "Lcom/drake/brv/BindingAdapter;", "it", "", "invoke"},
        k = 3,
        mv = {1, 6, 0},
        xi = 48
)
public final class ItemLongClickListener extends Lambda implements Function2 {
   public final LockFragment fragment;

   public ItemLongClickListener(LockFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void invoke(@NotNull BindingAdapter.BindingViewHolder $this$onLongClick, int it) {
      Intrinsics.checkNotNullParameter($this$onLongClick, "$this$onLongClick");
      this.fragment.deleteLock((LockEntity) $this$onLongClick.getModel());
   }

   @Override
   public Object invoke(Object holder, Object position) {
      this.invoke((BindingAdapter.BindingViewHolder) holder, ((Number) position).intValue());
      return Unit.INSTANCE;
   }
}
