package com.lanmerel.jiaxin_v2.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are made by newView and filled by bindView.
 */
public abstract class JXAdapter<T> extends BaseAdapter {

    List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(parent.getContext());
        }
        bindView(convertView, position);
        return convertView;
    }

    protected abstract View newView(Context context);

    protected abstract void bindView(View view, int position);
}
