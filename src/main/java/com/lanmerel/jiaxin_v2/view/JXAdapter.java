/*
 * Adapts a list to a ListView. The factory builds a row only when no row is offered for reuse, and
 * the binder then fills that row for every position.
 */
package com.lanmerel.jiaxin_v2.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * List adapter whose rows are made by a factory and filled by a binder.
 */
public class JXAdapter<T> extends BaseAdapter {

    public interface Binder<T> {
        void bind(View row, T item, int position);
    }

    final Function<Context, View> factory;
    final Binder<T> binder;
    List<T> items = new ArrayList<>();

    public JXAdapter(Function<Context, View> factory, Binder<T> binder) {
        this.factory = factory;
        this.binder = binder;
    }

    public void setItems(List<T> items) {
        // Keeps the given list itself rather than a copy, then tells the list view to redraw from
        // it.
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
        // A reused row keeps whatever the last bind set, so the binder must set every visible
        // state for each item.
        if (convertView == null) {
            convertView = factory.apply(parent.getContext());
        }
        binder.bind(convertView, getItem(position), position);
        return convertView;
    }
}
