package com.ixvovan.yuanqi.ui.main.fragment;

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

import com.drake.brv.utils.RecyclerUtilsKt;
import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LimitEntity;
import app.databinding.FragmentLimitBinding;
import com.ixvovan.yuanqi.ui.limit.LimitConfigActivity;

import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\nH\u0002J\b\u0010\u000b\u001a\u00020\u0006H\u0002J&\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0006H\u0016J\u001a\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0016\u001a\u00020\r2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"}, d2 = {"Lcom/ixvovan/yuanqi/ui/main/fragment/LimitFragment;", "Landroidx/fragment/app/Fragment;", "()V", "mBinding", "Lcom/ixvovan/yuanqi/databinding/FragmentLimitBinding;", "deleteLimit", "", "limitEntity", "Lcom/ixvovan/yuanqi/database/table/LimitEntity;", "getData", "", "initRv", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "onViewCreated", "view", "app_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LimitFragment extends Fragment {
    private FragmentLimitBinding mBinding;

    private final void initRv() {
        FragmentLimitBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(recyclerView), (adapter, rv) -> {
            // Every LimitEntity row uses the item_limit layout
            if (Modifier.isInterface(LimitEntity.class.getModifiers())) {
                adapter.addInterfaceType(LimitEntity.class, new ConstantTypeProvider(R.layout.item_limit));
            } else {
                adapter.getTypePool().put(LimitEntity.class, new ConstantTypeFallback(R.layout.item_limit));
            }
            adapter.onClick(new int[]{R.id.item}, ItemClickListener.INSTANCE);
            adapter.onLongClick(new int[]{R.id.item}, new ItemLongClickListener(this));
            return Unit.INSTANCE;
        }).setModels(getData());
    }

    private static final void onAddClick(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        LimitConfigActivity.Companion.start(context, "");
    }

    public final void deleteLimit(@NotNull LimitEntity limitEntity) {
        Intrinsics.checkNotNullParameter(limitEntity, "limitEntity");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("提示");
        builder.setMessage("确定删除该任务吗");
        builder.setNegativeButton("取消", (dialog, which) -> onCancelClick(dialog, which));
        builder.setPositiveButton("删除", (dialog, which) -> onDeleteClick(limitEntity, this, dialog, which));
        builder.show();
    }

    private static final void onDeleteClick(LimitEntity limitEntity, LimitFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(limitEntity, "$limitEntity");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MyDataBase.Companion.getInstance().limitDao().delete(limitEntity);
        FragmentLimitBinding binding = fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        RecyclerUtilsKt.setModels(recyclerView, fragment.getData());
    }

    private static final void onCancelClick(DialogInterface dialog, int which) {
    }

    private final List<LimitEntity> getData() {
        return MyDataBase.Companion.getInstance().limitDao().getAll();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentLimitBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_limit, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate<FragmentLimitBin…          false\n        )");
        this.mBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentLimitBinding fragmentLimitBinding = this.mBinding;
        if (fragmentLimitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLimitBinding = null;
        }
        initRv();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentLimitBinding fragmentLimitBinding = this.mBinding;
        if (fragmentLimitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentLimitBinding = null;
        }
        fragmentLimitBinding.fabAdd.setOnClickListener(LimitFragment::onAddClick);
    }
}
