/*
 * Subclass of LocateMapViewFragment that supplies the map screen's view lookup, view binding and
 * click wiring. In onCreate it registers itself on its own notifier, and onCreateView keeps the
 * root view in contentView_, which backs findViewById. onViewCreated then fires the notifier,
 * which calls onViewChanged. That method assigns every view field, attaches click handlers that
 * forward to the parent's methods, and finally calls initView. onDestroyView drops the root view,
 * so lookups return null until the next onCreateView. Instances come from builder(), which also
 * sets the fragment's arguments.
 */
package com.lanmerel.jiaxin_v2.module.locateMapView.map.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.locateMapView.map.loc.BDMapView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocateMapViewFragment_ extends LocateMapViewFragment implements HasViews, OnViewChangedListener {

    /**
     * Root view of the current view lifecycle and the only source for findViewById below. It is
     * null before onCreateView and after onDestroyView.
     */
    private View contentView_;

    /**
     * Per-instance notifier that holds this fragment as its listener; firing it in onViewCreated
     * triggers onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped to this instance's own so that init_ registers
        // the listener there rather than on whatever notifier was active. The previous one is put
        // back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Searches only inside this fragment's own layout, not the activity. It returns null when
        // no view exists yet or the view has been destroyed, which the null checks in
        // onViewChanged tolerate.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout returned by the parent class takes precedence, and the map layout is inflated
        // only when it returns null. attachToRoot is false because the fragment framework adds the
        // returned view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.map_locate_fragment_map_view, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that findViewById stops returning views from the destroyed
        // hierarchy and the fragment does not keep that hierarchy alive.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        // Runs while onViewChangedNotifier_ is the current notifier, so this fragment becomes that
        // notifier's listener.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super so the parent's own onViewCreated runs before the fields are bound.
        // This is the single point where onViewChanged is triggered.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment: set arguments on the returned builder, then call
     * build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up by id in the fragment's root view. A field ends up null if the
        // layout has no view with that id, and a view of a different type under that id throws
        // ClassCastException.
        btn_car_location1 = ((ImageButton) hasViews.findViewById(R.id.btn_car_location1));
        viewpager_addr = ((ViewPager) hasViews.findViewById(R.id.viewpager_addr));
        btn_search_recommend = ((TextView) hasViews.findViewById(R.id.btn_search_recommend));
        move_bottom = ((ImageView) hasViews.findViewById(R.id.move_bottom));
        layout_addrss_info = ((LinearLayout) hasViews.findViewById(R.id.layout_addrss_info));
        layout_search_result = ((RelativeLayout) hasViews.findViewById(R.id.layout_search_result));
        car_local_on_off = ((ImageView) hasViews.findViewById(R.id.car_local_on_off));
        move_up = ((ImageView) hasViews.findViewById(R.id.move_up));
        layout_container = ((LinearLayout) hasViews.findViewById(R.id.layout_container));
        btn_show_calendar = ((ImageButton) hasViews.findViewById(R.id.btn_show_calendar));
        edit_search = ((TextView) hasViews.findViewById(R.id.edit_search));
        bv_mapview = ((BDMapView) hasViews.findViewById(R.id.bv_mapview));
        btn_zoom_out_map = ((ImageButton) hasViews.findViewById(R.id.btn_zoom_out_map));
        txt_map_addrssname = ((TextView) hasViews.findViewById(R.id.txt_map_addrssname));
        layout_search_edit = ((RelativeLayout) hasViews.findViewById(R.id.layout_search_edit));
        move_left = ((ImageView) hasViews.findViewById(R.id.move_left));
        layout_location = ((LinearLayout) hasViews.findViewById(R.id.layout_location));
        btn_user_location1 = ((ImageButton) hasViews.findViewById(R.id.btn_user_location1));
        txt_map_addrssinfo = ((TextView) hasViews.findViewById(R.id.txt_map_addrssinfo));
        move_right = ((ImageView) hasViews.findViewById(R.id.move_right));
        btn_zoom_in_map = ((ImageButton) hasViews.findViewById(R.id.btn_zoom_in_map));
        // Each listener is attached only when its view was found, so a layout without one of these
        // ids leaves that action unwired. Each handler forwards to the parent fragment method of
        // the matching name.
        if (car_local_on_off != null) {
            car_local_on_off.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.localOnOff();
                }
            });
        }
        if (move_bottom != null) {
            move_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.moveBottom();
                }
            });
        }
        if (move_left != null) {
            move_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.moveLeft();
                }
            });
        }
        if (btn_search_recommend != null) {
            btn_search_recommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.searchRecommend();
                }
            });
        }
        if (move_up != null) {
            move_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.moveUp();
                }
            });
        }
        if (btn_zoom_in_map != null) {
            btn_zoom_in_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.zoomInMap();
                }
            });
        }
        if (btn_show_calendar != null) {
            btn_show_calendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.showPathCalendar();
                }
            });
        }
        if (btn_user_location1 != null) {
            btn_user_location1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.locateUser();
                }
            });
        }
        if (btn_car_location1 != null) {
            btn_car_location1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.locateCar();
                }
            });
        }
        if (move_right != null) {
            move_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.moveRight();
                }
            });
        }
        if (btn_zoom_out_map != null) {
            btn_zoom_out_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.zoomOutMap();
                }
            });
        }
        if (layout_search_edit != null) {
            layout_search_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LocateMapViewFragment_.this.showSearchView();
                }
            });
        }
        // Called last, after all fields and listeners are set, so initView can rely on them.
        initView();
    }

    /**
     * Builder whose build() returns a LocateMapViewFragment_, typed as the parent class, carrying
     * the arguments Bundle the builder has collected.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, com.lanmerel.jiaxin_v2.module.locateMapView.map.fragment.LocateMapViewFragment> {


        @Override
        public com.lanmerel.jiaxin_v2.module.locateMapView.map.fragment.LocateMapViewFragment build() {
            LocateMapViewFragment_ fragment_ = new LocateMapViewFragment_();
            // args is the bundle filled through the builder's argument setters. Fragment arguments
            // must be set before the fragment is added, which is why this happens right after
            // construction.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
