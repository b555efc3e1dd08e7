/*
 * Adapts RecyclerView's three adapter callbacks to abstract hooks. Creating, binding and counting
 * are each forwarded unchanged to onCreateDataViewHolder, onBindDataViewHolder and
 * getItemCountNum, so a subclass supplies only those three.
 */
package com.common.library.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter whose rows come from onCreateDataViewHolder / onBindDataViewHolder / getItemCountNum.
 */
public abstract class VBaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected abstract VH onCreateDataViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDataViewHolder(VH holder, int position);

    protected abstract int getItemCountNum();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindDataViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count returned here bounds the positions that onBindDataViewHolder receives, from 0
        // to count minus 1.
        return getItemCountNum();
    }
}
