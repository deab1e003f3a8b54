/*
 * Supplies one row per app in the share dialog. The items are ResolveInfo objects passed as plain
 * Objects, and getView builds a fresh row for each position, showing the app's label in gray text
 * beside its icon, both loaded from the package manager. The nested ShareProviderLayout builds
 * every row entirely in code, so no layout resource is involved.
 */
package com.belbeza.nativeshare.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShareIntentListAdapter extends ArrayAdapter<Object>
{
    boolean[] arrows;
    Activity context;
    Object[] items;
    int  layoutId;

    /**
     * Holds the views of one row; the getters return null until inflate has run, which create does
     * at once.
     */
    private static class ShareProviderLayout
    {
        private TextView textView;
        private ImageView imageView;
        private View view;

        public TextView getTextView()
        {
            return textView;
        }
        public ImageView getImageView()
        {
            return imageView;
        }

        public View getView()
        {
            return view;
        }

        public static ShareProviderLayout create(Context context)
        {
            ShareProviderLayout layout = new ShareProviderLayout();
            layout.inflate(context);
            return layout;
        }

        public View inflate(Context context)
        {
            // create the main container LinearLayout
            LinearLayout linlay = new LinearLayout(context);
            linlay.setOrientation(LinearLayout.HORIZONTAL);
            // setPadding takes pixels, so this padding does not scale with screen density.
            linlay.setPadding(12, 12, 12, 12);
            linlay.setBackgroundColor(Color.WHITE);
            linlay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            textView = new TextView(context);
            LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // With a weight and full width, the label takes the row's spare space and the icon
            // sits at its natural size to its right.
            lay.weight = 0.5f;
            lay.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(lay);
            textView.setTextColor(Color.GRAY);
            linlay.addView(textView);

            imageView = new ImageView(context);
            linlay.addView(imageView);

            /* Outer vertical LinearLayout holding the row and a 1px spacer */
            LinearLayout listlayout = new LinearLayout(context);
            listlayout.setOrientation(LinearLayout.VERTICAL);
            // The outermost view gets AbsListView.LayoutParams because it is the row handed to the
            // dialog's list.
            AbsListView.LayoutParams listviewparams = new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            listlayout.setLayoutParams(listviewparams);
            listlayout.addView(linlay);

            FrameLayout frame = new FrameLayout(context);
            // A 1-pixel-tall empty frame below each row acts as a gap between entries.
            frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            listlayout.addView(frame);

            view = listlayout;
            return view;
        }
    }

    public ShareIntentListAdapter(Activity context, Object[] items)
    {
        // Resource id 0 is passed because getView is overridden and builds rows itself, never
        // inflating a resource.
        super(context, 0, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is not reused, so every call, including those made while scrolling, builds a
        // new row.
        ShareProviderLayout layout = ShareProviderLayout.create(context);
        // Every item must be a ResolveInfo; any other object fails this cast.
        String name = ((ResolveInfo)items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
        layout.getTextView().setText(name);
        layout.getImageView().setImageDrawable(((ResolveInfo)items[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));

        return layout.getView();
    }
}
