// Stand-in for EasyAdapter's ViewHolder (com.lxj:easyadapter, not served): caches looked-up views.
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewOrNull(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T getView(int id) {
        T view = getViewOrNull(id);
        if (view == null) throw new IllegalStateException("No view with id " + id);
        return view;
    }
}
