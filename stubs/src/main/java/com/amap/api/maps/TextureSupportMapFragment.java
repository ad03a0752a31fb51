// Stand-in for the AMap map SDK's TextureSupportMapFragment: a support Fragment showing an empty view (no renderer) and holding an AMap.
package com.amap.api.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TextureSupportMapFragment extends Fragment {
    private AMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(getActivity());
        }
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.destroy();
        }
    }
}
