// Stand-in for the BRV list library (no registry here serves it): a RecyclerView adapter that
// picks an item layout per model class, binds each model through setVariable(1, model) and runs
// click handlers registered by view id.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = value?.toMutableList()
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[type] = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    fun addModels(newModels: List<Any?>?) {
        if (newModels.isNullOrEmpty()) return
        val list = (models as? MutableList<Any?>) ?: mutableListOf()
        val start = list.size
        list.addAll(newModels)
        if (models == null) models = list else notifyItemRangeInserted(start, newModels.size)
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No item layout for ${model.javaClass.name}")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
        clickListeners.forEach { (id, block) ->
            holder.findView<View?>(id)?.setOnClickListener { holder.block(id) }
        }
        longClickListeners.forEach { (id, block) ->
            holder.findView<View?>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View, private val binding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        private var model: Any? = null

        internal fun bind(model: Any?) {
            this.model = model
            // Binds through the fixed variable id 1, whereas the BRV library binds through its
            // configured BRV.modelId.
            binding?.setVariable(1, model)
            binding?.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <V : View?> findView(id: Int): V = itemView.findViewById<View>(id) as V
    }
}
