/*
 * Shows a list of items in an ExpandableListView, with each item as one group holding exactly one
 * child. Subclasses supply title() for the group row and text() for the child row. Both rows use
 * single-TextView platform layouts filled by row(). Ids are plain positions, and children cannot
 * be selected.
 */
package faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

/** An expandable list of entries, each a title row with one text row under it. */
public abstract class TextExpandableListAdapter<T> extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    /**
     * The list is kept by reference, so later changes to it appear after notifyDataSetChanged.
     */
    private final List<T> items;

    protected TextExpandableListAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    protected abstract String title(T item);

    protected abstract String text(T item);

    @Override
    public int getGroupCount() {
        // An empty list gives no rows.
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, its text, so childPosition is always 0.
        return 1;
    }

    @Override
    public T getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return text(items.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position, so it moves when items shift, which is why hasStableIds is
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The platform group layout's root is a TextView, which is what row() needs.
        return row(android.R.layout.simple_expandable_list_item_1, convertView, parent, title(items.get(groupPosition)));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, convertView, parent, getChild(groupPosition, childPosition));
    }

    private View row(int layout, View convertView, ViewGroup parent, String text) {
        // A recycled row keeps its view and only gets new text; a new one is inflated without
        // attaching, because the list attaches it.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        view.setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers are read-only; tapping one does nothing.
        return false;
    }
}
