/*
 * Hosts the app's main screen: a toolbar with a title, a right-side drawer menu, a bottom tab bar,
 * and a frame whose content fragment is swapped as the user navigates. onCreate binds the views
 * and builds the drawer list and its toggle. Unless the activity is being restored, it then shows
 * either the home or the fast service fragment. Drawer rows, home grid items (through OnClickItem)
 * and tabs each pick a fragment and a toolbar title, then call replaceFragmentView. Account,
 * history and basket first check the stored user id and open LoginActivity when it is -1. Back
 * closes the drawer first, then returns to home, and leaves only from home.
 */
package services.com.services.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import services.com.services.R;
import services.com.services.adapters.NavMenuAdapter;
import services.com.services.api.APIService;
import services.com.services.fragments.AboutCompanyFragment;
import services.com.services.fragments.AccountFragment;
import services.com.services.fragments.BasketFragment;
import services.com.services.fragments.BranchesFragment;
import services.com.services.fragments.ContactUsFragment;
import services.com.services.fragments.FastServiceFragment;
import services.com.services.fragments.HistoryFragment;
import services.com.services.fragments.HomeFragment;
import services.com.services.fragments.PrivacyFragment;
import services.com.services.fragments.ServiceFragment;
import services.com.services.utils.DataManager;
import services.com.services.utils.SharedPrefsManager;

public class MainActivity extends BaseActivity implements HomeFragment.OnClickItemListener {


    @BindView(R.id.iv_settings)
    ImageView ivSettings;
    @BindView(R.id.tv_settings)
    TextView tvSettings;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.home_tab)
    LinearLayout homeTab;
    @BindView(R.id.iv_orders)
    ImageView ivOrders;
    @BindView(R.id.tv_orders)
    TextView tvOrders;
    @BindView(R.id.ly_taps)
    LinearLayout lyTaps;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.nav_icon)
    LinearLayout navIcon;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_slidermenu)
    ListView navMenu;
    /**
     * Drawer toggle tied to the toolbar; built in setupDrawerLayout and registered there as the
     * drawer listener.
     */
    ActionBarDrawerToggle toggle;
    /**
     * Adapter for the drawer rows; its row data comes from DataManager.
     */
    NavMenuAdapter navAdapter;
    @BindView(R.id.frame_container)
    FrameLayout frameContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since views are looked up in the content just set.
        // It must also precede the setup calls below, which use navMenu, drawer and toolbar.
        ButterKnife.bind(this);

        setupNavMenu();
        setupDrawerLayout();

        setupToolBar(toolbar);
        // Initial title; the fast service path replaces it below.
        setupToolBarTitle("\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629");
        // When recreated, the fragment manager puts back the screen that was shown, and the menu
        // and title restore their own state.
        if (savedInstanceState != null)
            return;
        // Each step guards against null, so a launch without extras or without a "Fragment" string
        // falls back to the home screen; only the exact value "fast" opens the fast service
        // screen.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("Fragment") != null && getIntent().getExtras().getString("Fragment").equals("fast"))
            setupFastServiceFragemnt();
        else
            setupStartFragemnt();

    }

    @Override
    public void loadMoreData() {

    }

    /*
       Set up initial fragment for this activity
    * */
    private void setupStartFragemnt() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // add rather than replace, because on a fresh start the frame holds no fragment yet.
        fragmentManager.beginTransaction()
                .add(R.id.frame_container, new HomeFragment())
                .commit();
        // Position 0 of the list is the header view added in setupNavMenu, so the home screen
        // marks the header row rather than a menu row.
        navMenu.setItemChecked(0, true);
        navMenu.setSelection(0);
    }

    /**
     * Alternative start screen for the "fast" intent extra; marks list position 5, its menu row.
     */
    private void setupFastServiceFragemnt() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.frame_container, new FastServiceFragment())
                .commit();
        navMenu.setItemChecked(5, true);
        navMenu.setSelection(5);
        // Title index 4 is the list position minus one, because position 0 is the header; this
        // matches case 5 in the drawer listener.
        setupToolBarTitle(DataManager.getNavListTitles(this)[4]);
    }

    /*
       load the fragment for the position selected in the navigation menu
    * */
    public class DrawerItemClickListener implements AdapterView.OnItemClickListener {

        Context mContext;
        ListView mListView;
        DrawerLayout mDrawer;

        public DrawerItemClickListener() {

        }

        /**
         * Keeps the list and drawer so that a successful selection can mark its row and close the
         * drawer.
         */
        public DrawerItemClickListener(Context mContext, ListView mListView, DrawerLayout mDrawer) {
            this.mContext = mContext;
            this.mListView = mListView;
            this.mDrawer = mDrawer;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // position counts the header view as 0, so menu rows start at 1.
            startCustomActivity(position);

        }


        /*
        * this method loads a fragment into the activity
        * */
        private void startCustomActivity(int position) {
            Fragment fragment = null;
            // Each case maps a list position to a fragment and to title index position minus one;
            // for example, position 3 gives BranchesFragment with title index 2. Position 0 (the
            // header) or any unlisted value leaves fragment null.
            switch (position) {
                case 1:
                    fragment = new AboutCompanyFragment();
                    setupToolBarTitle(DataManager.getNavListTitles(MainActivity.this)[0]);
                    break;
                case 2:
                    // account requires a logged-in user
                    if (SharedPrefsManager.getUserID(MainActivity.this) == -1) {
                        // The stored id is -1 when no user is logged in. LoginActivity then opens
                        // and fragment stays null, so the else branch below runs: the row is not
                        // checked and the drawer stays open.
                        MainActivity.this.startActivity(new Intent(MainActivity.this,LoginActivity.class));
                    } else {
                        fragment = new AccountFragment();
                        setupToolBarTitle(DataManager.getNavListTitles(MainActivity.this)[1]);
                    }
                    break;
                case 3:
                    fragment = new BranchesFragment();
                    setupToolBarTitle(DataManager.getNavListTitles(MainActivity.this)[2]);
                 break;
                case 4:
                    fragment = new ContactUsFragment();
                    setupToolBarTitle(DataManager.getNavListTitles(MainActivity.this)[3]);
                    break;
                case 5:
                    fragment = new FastServiceFragment();
                    setupToolBarTitle(DataManager.getNavListTitles(MainActivity.this)[4]);
                    break;
                case 6:
                    fragment = new PrivacyFragment();
                    setupToolBarTitle(DataManager.getNavListTitles(MainActivity.this)[5]);
                    break;
                case 7:
                    // history requires a logged-in user
                    if (SharedPrefsManager.getUserID(MainActivity.this) == -1) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this,LoginActivity.class));
                    } else {
                        fragment = new HistoryFragment();
                        setupToolBarTitle(DataManager.getNavListTitles(MainActivity.this)[6]);
                    }
                    break;
            }

            // The row is checked and the drawer closed only after a fragment is shown, so a tap on
            // the header just logs.
            if (fragment != null) {
                replaceFragmentView(getSupportFragmentManager(), fragment);
                mListView.setItemChecked(position, true);
                mListView.setSelection(position);
                closeNavDrawer();
            } else {
                // error in creating fragment
                Log.e("MainActivity", "Error in creating fragment");
            }
        }

        /*
       * close nav drawer
       * */
        private void closeNavDrawer() {
            // The drawer opens from the right edge, so every open, close and state check in this
            // class uses Gravity.RIGHT.
            mDrawer.closeDrawer(Gravity.RIGHT);
        }

    }

    public void setupMenu(final ArrayAdapter arrayAdapter, final ListView listView, final Context context, final DrawerLayout mDrawer) {

        listView.setAdapter(arrayAdapter);
        // Single choice mode lets setItemChecked keep one row highlighted at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The listener keeps the list and drawer passed in here, not the activity's own fields.
        listView.setOnItemClickListener(
                new DrawerItemClickListener(
                        context,
                        listView,
                        mDrawer));
    }


    @Override
    public void OnClickItem(int position) {
        Fragment fragment = null;
        // Positions 1 to 6 each open ServiceFragment with one service type constant and home title
        // index position minus one; for example, position 4 passes TRAFFIC_ID and title index 3.
        // Any other position logs an error and leaves the screen unchanged.
        switch (position) {
            case 1:
                fragment = new ServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(ServiceFragment.SERVICE_TYPE, APIService.ALHWAL_ID);
                // The service type travels in the arguments bundle, so the fragment can read it
                // when it is created.
                fragment.setArguments(bundle);
                setupToolBarTitle(DataManager.getHomeTitles(this)[0]);
                break;
            case 2:
                fragment = new ServiceFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt(ServiceFragment.SERVICE_TYPE, APIService.COMAPMY_ID);
                fragment.setArguments(bundle1);
                setupToolBarTitle(DataManager.getHomeTitles(this)[1]);
                break;
            case 3:
                fragment = new ServiceFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt(ServiceFragment.SERVICE_TYPE, APIService.WAFEDWWEN_ID);
                fragment.setArguments(bundle2);
                setupToolBarTitle(DataManager.getHomeTitles(this)[2]);
                break;
            case 4:
                fragment = new ServiceFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt(ServiceFragment.SERVICE_TYPE, APIService.TRAFFIC_ID);
                fragment.setArguments(bundle3);
                setupToolBarTitle(DataManager.getHomeTitles(this)[3]);
                break;
            case 5:
                fragment = new ServiceFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putInt(ServiceFragment.SERVICE_TYPE, APIService.OUT_EGYPT_ID);
                fragment.setArguments(bundle4);
                setupToolBarTitle(DataManager.getHomeTitles(this)[4]);
                break;
            case 6:
                fragment = new ServiceFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putInt(ServiceFragment.SERVICE_TYPE, APIService.OTHERS_ID);
                fragment.setArguments(bundle5);
                setupToolBarTitle(DataManager.getHomeTitles(this)[5]);
                break;
            default:
                break;
        }

        if (fragment != null) {
            // Unlike drawer selection, no menu row is checked or cleared here.
            replaceFragmentView(getSupportFragmentManager(), fragment);
        } else {
            // error in creating fragment
            Log.e("MainActivity", "Error in creating fragment");
        }
    }


    @OnClick({R.id.home_tab,R.id.branches_tab, R.id.buyes_tab})
    public void onClick(View view) {
        // One handler serves the three tabs wired in the view binder, branching on the id of the
        // tapped view.
        switch (view.getId()) {
            case R.id.home_tab:
                setupToolBarTitle(getString(R.string.home_page));
                replaceFragmentView(getSupportFragmentManager(), new HomeFragment());
                break;
            case R.id.branches_tab:
                setupToolBarTitle(getString(R.string.brnach));
                replaceFragmentView(getSupportFragmentManager(), new BranchesFragment());
                break;
            case R.id.buyes_tab:
                // Basket, like account and history, needs a stored user id; -1 opens LoginActivity
                // and leaves the current fragment in place.
                if (SharedPrefsManager.getUserID(MainActivity.this) == -1) {
                        startActivity(new Intent(this,LoginActivity.class));
                } else {
                setupToolBarTitle(getString(R.string.buys));
                replaceFragmentView(getSupportFragmentManager(), new BasketFragment());
                }
                break;

        }
    }

    private void LogOutUser() {
        // Clears all stored preferences, including the user id, before opening login; finish
        // removes this activity so back does not return to it.
        SharedPrefsManager.clearAllShared(this);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public void setupToolBarTitle(String title) {
        toolbarTitle.setText(title);
    }

    private void setupNavMenu() {
        // Rows use the right-to-left row layout and the list data supplied by DataManager.
        navAdapter = new NavMenuAdapter(this, R.layout.nav_list_view_row_ar, DataManager.getNavViewListData_ar(this));
        setupMenu(navAdapter, navMenu, this, drawer);
        // Inflated with a null parent and added as the first row, so every menu row shifts down by
        // one position.
        View header = LayoutInflater.from(this).inflate(R.layout.header, null);
        navMenu.addHeaderView(header);
    }

    private void setupDrawerLayout() {
        // The toggle links the drawer to the toolbar; the two strings describe the open and close
        // actions for accessibility.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rebuilds the options menu each time the drawer finishes opening, and again on
                // closing below.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        drawer.setDrawerListener(toggle);
    }

    @OnClick(R.id.nav_icon)
    public void openCloseNav() {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        }
        if (!drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else if (getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment)
            super.onBackPressed();
        else {
            setupToolBarTitle(getString(R.string.home_page));
            replaceFragmentView(getSupportFragmentManager(), new HomeFragment());
        }
    }

}
