package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LockEntity;
import app.databinding.FragmentLockBinding;
import com.ixvovan.yuanqi.ui.lock_config.LockConfigActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
        d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\nH\u0002J\b\u0010\u000b\u001a\u00020\u0006H\u0002J&\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0006H\u0016J\u001a\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0016\u001a\u00020\r2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"},
        d2 = {"Lcom/ixvovan/yuanqi/ui/main/fragment/LockFragment;", "Landroidx/fragment/app/Fragment;", "()V", "mBinding", "Lcom/ixvovan/yuanqi/databinding/FragmentLockBinding;", "deleteLock", "", "lockEntity", "Lcom/ixvovan/yuanqi/database/table/LockEntity;", "getData", "", "initRv", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "onViewCreated", "view", "app_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class LockFragment extends Fragment {
   private FragmentLockBinding binding;

   private static final void onAddClick(View view) {
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "it.context");
      LockConfigActivity.Companion.start(context, "");
   }

   private static final void onDeleteConfirmed(LockEntity lockEntity, LockFragment fragment, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(lockEntity, "$lockEntity");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      MyDataBase.Companion.getInstance().lockDao().delete(lockEntity);
      FragmentLockBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      RecyclerView recyclerView = binding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
      RecyclerUtilsKt.setModels(recyclerView, fragment.getData());
   }

   private static final void onDeleteCancelled(DialogInterface dialog, int which) {
   }

   private final List<LockEntity> getData() {
      return MyDataBase.Companion.getInstance().lockDao().getAll();
   }

   private final void initRv() {
      FragmentLockBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      RecyclerView recyclerView = binding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");

      @Metadata(
              d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"},
              d2 = {"<anonymous>", "", "Lcom/drake/brv/BindingAdapter;", "it", "Landroidx/recyclerview/widget/RecyclerView;", "invoke"},
              k = 3,
              mv = {1, 6, 0},
              xi = 48
      )
      final class SetupBlock extends Lambda implements Function2 {
         public SetupBlock() {
            super(2);
         }

         public final void invoke(@NotNull BindingAdapter adapter, @NotNull RecyclerView rv) {
            Intrinsics.checkNotNullParameter(adapter, "$this$setup");
            Intrinsics.checkNotNullParameter(rv, "it");
            // Interface models are registered in the interface pool, classes in the type pool
            if (Modifier.isInterface(LockEntity.class.getModifiers())) {
               adapter.addInterfaceType(LockEntity.class, new ConstantTypeProvider(R.layout.item_lock));
            } else {
               adapter.getTypePool().put(LockEntity.class, new ConstantTypeFallback(R.layout.item_lock));
            }

            adapter.onClick(new int[]{R.id.item}, ItemClickListener.INSTANCE);
            adapter.onLongClick(new int[]{R.id.item}, new ItemLongClickListener(LockFragment.this));
         }

         @Override
         public Object invoke(Object adapter, Object rv) {
            this.invoke((BindingAdapter) adapter, (RecyclerView) rv);
            return Unit.INSTANCE;
         }
      }

      RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(recyclerView), new SetupBlock()).setModels(this.getData());
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentLockBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_lock, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate<FragmentLockBind\u2026          false\n        )");
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         inflated = null;
      }

      return inflated.getRoot();
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      }

      this.initRv();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentLockBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.fbAdd.setOnClickListener(clicked -> onAddClick(clicked));
   }

   public final void deleteLock(@NotNull LockEntity lockEntity) {
      Intrinsics.checkNotNullParameter(lockEntity, "lockEntity");
      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
      builder.setTitle("提示");
      builder.setMessage("确定删除该任务吗");
      builder.setNegativeButton("取消", (dialog, which) -> onDeleteCancelled(dialog, which));
      builder.setPositiveButton("删除", (dialog, which) -> onDeleteConfirmed(lockEntity, this, dialog, which));
      builder.show();
   }
}
