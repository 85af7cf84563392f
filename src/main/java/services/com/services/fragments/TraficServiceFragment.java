/*
 * Inflates the traffic-services layout and binds it with ButterKnife; callNetwork is empty, so
 * this fragment loads no data of its own.
 */
package services.com.services.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import services.com.services.R;

public class TraficServiceFragment extends BaseFragment {
    @Override
    protected void callNetwork(int Offset) {

    }

    public View getOnCreateView(LayoutInflater lf, ViewGroup parent, Bundle data) {
        View rootView = lf.inflate(R.layout.fragment_trafic_services, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
