/*
 * Home menu with six category tiles. When its view is created, it binds the views and loads each
 * tile's image through Picasso from a URL built from a category id in APIService, showing the
 * launcher icon until the image arrives. A click on any tile forwards a fixed number from 1 to 6
 * to the host activity. The host must implement OnClickItemListener, and onAttach enforces this,
 * so mListener is set before any click can arrive.
 */
package services.com.services.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import services.com.services.R;
import services.com.services.api.APIService;
import services.com.services.utils.Constants;
import services.com.services.utils.PicassoCache;

public class HomeFragment extends BaseFragment {

    /**
     * Set in onAttach from the host context; every click method calls it without a null check.
     */
    OnClickItemListener mListener;
    @BindView(R.id.iv_traffic)
    ImageView ivTraffic;
    @BindView(R.id.iv_out_egypt)
    ImageView ivOutEgypt;
    @BindView(R.id.iv_others)
    ImageView ivOthers;
    @BindView(R.id.tv_ahwal_madany)
    ImageView ivAhwalMadany;
    @BindView(R.id.iv_comapnies)
    ImageView ivComapnies;
    @BindView(R.id.iv_fogein)
    ImageView ivFogein;

    /**
     * Empty here; the only requests this fragment makes are the image loads in getOnCreateView.
     */
    @Override
    protected void callNetwork(int Offset) {

    }

    public View getOnCreateView(LayoutInflater lf, ViewGroup parent, Bundle data) {
        View rootView = lf.inflate(R.layout.fragment_home, parent, false);
        ButterKnife.bind(this, rootView);
        // Each URL comes from IMAGE_URL applied to the category id converted to a string; the
        // placeholder shows until the load finishes.
        PicassoCache.getPicassoInstance(getActivity()).load(Constants.IMAGE_URL(String.valueOf(APIService.COMAPMY_ID)))
                .placeholder(R.mipmap.ic_launcher)
                .into(ivComapnies);
        PicassoCache.getPicassoInstance(getActivity()).load(Constants.IMAGE_URL(String.valueOf(APIService.WAFEDWWEN_ID)))
                .placeholder(R.mipmap.ic_launcher)
                .into(ivFogein);
        PicassoCache.getPicassoInstance(getActivity()).load(Constants.IMAGE_URL(String.valueOf(APIService.OTHERS_ID)))
                .placeholder(R.mipmap.ic_launcher)
                .into(ivOthers);
        PicassoCache.getPicassoInstance(getActivity()).load(Constants.IMAGE_URL(String.valueOf(APIService.OUT_EGYPT_ID)))
                .placeholder(R.mipmap.ic_launcher)
                .into(ivOutEgypt);
        PicassoCache.getPicassoInstance(getActivity()).load(Constants.IMAGE_URL(String.valueOf(APIService.TRAFFIC_ID)))
                .placeholder(R.mipmap.ic_launcher)
                .into(ivTraffic);
        PicassoCache.getPicassoInstance(getActivity()).load(Constants.IMAGE_URL(String.valueOf(APIService.ALHWAL_ID)))
                .placeholder(R.mipmap.ic_launcher)
                .into(ivAhwalMadany);
        return rootView;
    }
    /**
     * Numbers sent to the host: 1 for page_1, 2 for page_2, 3 for page_3, 4 for ly_page_4, 5 for
     * page_5 and 6 for page_6; the host decides what each number opens.
     */
    @OnClick(R.id.page_1)
    public void onClickAhwalMadany() {
        mListener.OnClickItem(1);
    }
    @OnClick(R.id.page_2)
    public void onClickCompanies() {
        mListener.OnClickItem(2);
    }
    @OnClick(R.id.page_3)
    public void onClickWafedeen() {
        mListener.OnClickItem(3);
    }
    @OnClick(R.id.ly_page_4)
    public void onClickTraffic() {
        mListener.OnClickItem(4);
    }
    @OnClick(R.id.page_5)
    public void onClickOutEgypt() {
        mListener.OnClickItem(5);
    }
    @OnClick(R.id.page_6)
    public void onClickOthers() {
        mListener.OnClickItem(6);
    }

    /**
     * Implemented by the host activity to receive the index of the clicked item.
     */
    public interface OnClickItemListener {
        void OnClickItem(int item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing during attach makes a host that does not implement the listener fail at once,
        // instead of at the first click.
        if (context instanceof OnClickItemListener) {
            mListener = (HomeFragment.OnClickItemListener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement HomeFragment.OnClickItemListener");
        }
    }
}
