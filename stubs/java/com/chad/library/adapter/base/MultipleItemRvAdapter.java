// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.github.CymChad), which no registry serves:
// an adapter that hands each row to the item provider registered for its view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> mItemProviders;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Registers the providers; call it from the subclass constructor. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
        for (int i = 0; i < mItemProviders.size(); i++) {
            mItemProviders.valueAt(i).mData = mData;
        }
    }

    /** The view type of an item; a provider with that viewType() draws it. */
    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mItemProviders.get(viewType).layout());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mItemProviders.get(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        provider.convert(helper, item, position);
        // Without an item click listener on the adapter, a row click goes to its provider.
        if (getOnItemClickListener() == null) {
            // The library also sends a row long click to the provider when the adapter has no
            // long-click listener; this stub only wires clicks.
            helper.itemView.setOnClickListener(v -> provider.onClick(helper, item, position));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convertPayloads(V helper, T item, List<Object> payloads) {
        BaseItemProvider<T, V> provider = mItemProviders.get(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        provider.convertPayloads(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount(), payloads);
    }
}
