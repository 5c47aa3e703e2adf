/*
 * Feeds a list of StarModel entries to the tag cloud library's TagsAdapter. For each position it
 * inflates one layout_3d_item view that shows the model's name and a small circle whose background
 * shape depends on that position. Every entry reports the same popularity, and theme colour
 * changes are ignored.
 */
package com.briravio.market.business.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.briravio.market.R;

import java.util.List;

public class StarViewAdapter extends TagsAdapter {

    private Context mContext;
    private List<StarModel> mList;
    private LayoutInflater inflater;

    public StarViewAdapter(Context context, List<StarModel> list) {
        mContext = context;
        mList = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        StarModel starModel = mList.get(position);
        ViewHolder holder = new ViewHolder();
        // A fresh view is inflated on each call with no parent, and the holder stored in its tag
        // is not read back anywhere in this class.
        View view = inflater.inflate(R.layout.layout_3d_item, null);
        holder.tv_star_name = (TextView) view.findViewById(R.id.txt_name);
        holder.iv_small_circle = view.findViewById(R.id.iv_small_circle);
        view.setTag(holder);
        holder.tv_star_name.setText(starModel.getName());
        // The first matching divisor wins: position 0 or 4 gets shape_circle1, 3 or 9 gets
        // shape_circle2, 5 or 25 gets shape_circle4, while 1 or 7 matches none and keeps the
        // layout's own background.
        if (position % 2 == 0) {
            holder.iv_small_circle.setBackgroundResource(R.drawable.shape_circle1);
        } else if (position % 3 == 0) {
            holder.iv_small_circle.setBackgroundResource(R.drawable.shape_circle2);
        } else if (position % 4 == 0) {
            holder.iv_small_circle.setBackgroundResource(R.drawable.shape_circle3);
        } else if (position % 5 == 0) {
            holder.iv_small_circle.setBackgroundResource(R.drawable.shape_circle4);
        }
        return view;
    }

    @Override
    public int getPopularity(int position) {
        // Every tag returns the same popularity of 7, so no entry is weighted above another in the
        // cloud.
        return  7;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    class ViewHolder {
        private TextView tv_star_name;
        private ImageView iv_small_circle;
    }
}
