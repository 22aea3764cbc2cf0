/*
 * Stand-in for the Baidu map view, a renderer no registry serves: a plain coloured view that keeps
 * the centre, zoom (3 to 19), car marker and track, and draws no tiles.
 */
package com.lanmerel.jiaxin_v2.module.locateMapView.map.loc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class BDMapView extends View {

    public static final int MIN_ZOOM = 3;
    public static final int MAX_ZOOM = 19;

    private double lat = 30.2741;
    private double lng = 120.1551;
    private int zoom = 15;
    private boolean carMarker;
    private List<double[]> track;

    public BDMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFCDE6C7);
    }

    public void setCenter(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getZoom() {
        return zoom;
    }

    public void zoomIn() {
        zoom = Math.min(MAX_ZOOM, zoom + 1);
    }

    public void zoomOut() {
        zoom = Math.max(MIN_ZOOM, zoom - 1);
    }

    /**
     * Pans the centre by whole steps north and east; a step halves with each zoom level.
     */
    public void move(int north, int east) {
        double step = 100.0 / (1 << zoom);
        lat += north * step;
        lng += east * step;
    }

    public void showCarMarker(boolean show) {
        carMarker = show;
    }

    public boolean isCarMarkerShown() {
        return carMarker;
    }

    public void setTrack(List<double[]> track) {
        this.track = track;
    }

    public List<double[]> getTrack() {
        return track;
    }
}
