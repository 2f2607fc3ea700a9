/*
 * Builds the home screen: it installs the toolbar as the action bar, connects a navigation drawer
 * toggle, and wires four buttons that open other screens, the store page or a share chooser. A
 * banner ad loads at once, and an interstitial is loaded ahead of time so that startAge can show
 * it; closing that ad opens MainActivity1 and loads the next one. onCreate also resolves a
 * database URL, builds a reference to the "weblink_1" child and registers a listener on it. The
 * reference and listener are kept in fields so onDestroy can remove the listener. Drawer items and
 * the options menu share rateApp and openMoreApps.
 */
package com.zallaria.agecalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.w.z;

import c.c.b.b.g.a.go2;
import c.c.d.j.h_2;
import c.c.d.j.v.l;
import c.c.d.j.v.o;
import c.c.d.j.v.r0;
import c.c.d.j.v.v0;
import c.c.d.j.v.y;
import c.c.d.j.v.y0.f_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zallaria.agecalculator.ui.MainActivity1;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen hub: four feature buttons, a navigation drawer (onNavigationItemSelected), a
 * banner, an interstitial that gates entry to MainActivity1, and a database listener on
 * "weblink_1".
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public AdView adView;
    public Button addSubDateButton, workingDaysButton, leapYearButton, shareButton;
    public FirebaseDatabase database;
    public DatabaseReference databaseReference;
    /**
     * Shared between onCreate, which loads it and sets its close listener, and startAge, which
     * shows it only once loading has finished.
     */
    public InterstitialAd interstitialAd;
    /**
     * Kept with databaseReference so that onDestroy can unregister the same listener instance that
     * onCreate registered.
     */
    public ValueEventListener databaseListener;

    public HomeActivity() {
        Handler handler = new Handler();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges; the call is made
        // only on KitKat (API 19) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Install the toolbar as the support action bar
        AppCompatDelegateImpl delegate = getDelegate();
        // The toolbar is installed only when the delegate's host is an Activity; otherwise the
        // window keeps its current action bar and callback.
        if (delegate.host instanceof Activity) {
            delegate.initWindowDecorActionBar();
            ActionBar actionBar = delegate.actionBar;
            // A theme that already supplies a window-decor action bar cannot also take a toolbar,
            // so this case fails at once instead of showing two bars.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater belonged to the previous bar, so it is dropped and built
            // again on the next getMenuInflater call.
            delegate.menuInflater = null;
            if (actionBar != null) {
                // The old bar is torn down before the delegate switches to the new one.
                actionBar.onDestroy();
            }
            Window window;
            Window.Callback callback;
            if (toolbar != null) {
                Object host;
                // The title comes from the Activity's getTitle when the host is an Activity, and
                // from the delegate's stored title otherwise.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, (host = delegate.host) instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.appCompatWindowCallback);
                delegate.actionBar = toolbarActionBar;
                window = delegate.window;
                callback = toolbarActionBar.windowCallback;
            } else {
                delegate.actionBar = null;
                window = delegate.window;
                callback = delegate.appCompatWindowCallback;
            }
            // Swapping the window callback sends menu and key events through the toolbar bar's
            // callback, or back to the delegate's own callback when there is no toolbar.
            window.setCallback(callback);
            // Forces the options menu to be rebuilt against the newly installed bar, so
            // onCreateOptionsMenu runs again.
            delegate.invalidateOptionsMenu();
        }

        addSubDateButton = (Button) findViewById(R.id.llAddSubDate);
        workingDaysButton = (Button) findViewById(R.id.llWorkingDays);
        leapYearButton = (Button) findViewById(R.id.llLeapYear);
        shareButton = (Button) findViewById(R.id.sharemyapp);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The listener list is created lazily; adding the toggle lets it follow the drawer as it
        // slides open and closed.
        if (drawer.listeners == null) {
            drawer.listeners = new ArrayList<>();
        }
        drawer.listeners.add(drawerToggle);

        // Sync the toggle indicator with the current drawer state
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        // Position 1.0 draws the indicator as the fully turned arrow (start drawer open) and 0.0
        // as the three-line icon (closed), so a drawer restored as open shows the right shape.
        drawerToggle.setPosition((startDrawer != null ? toggleLayout.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);
        if (drawerToggle.drawerIndicatorEnabled) {
            DrawerArrowDrawable arrowDrawable = drawerToggle.slider;
            DrawerLayout stateLayout = drawerToggle.drawerLayout;
            View openDrawer = stateLayout.findDrawerWithGravity(Gravity.START);
            // When the drawer is open, the description announces closing it; when closed, it
            // announces opening it.
            int descriptionRes = (openDrawer != null ? stateLayout.isDrawerOpen(openDrawer) : false) ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
            // The warning is logged once per toggle, because warnedForDisplayHomeAsUp is set right
            // after it.
            if (!drawerToggle.warnedForDisplayHomeAsUp && !drawerToggle.activityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedForDisplayHomeAsUp = true;
            }
            drawerToggle.activityImpl.setActionBarUpIndicator(arrowDrawable, descriptionRes);
        }

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        addSubDateButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Opens the AddDayToDate screen.
                                                    startActivity(new Intent(HomeActivity.this, AddDayToDate.class));
                                                }
                                            }
        );


        workingDaysButton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The button held in workingDaysButton opens the
                                                        // Leapyear screen.
                                                        startActivity(new Intent(HomeActivity.this, Leapyear.class));
                                                    }
                                                }
        );

        leapYearButton.setOnClickListener(new View.OnClickListener() {
                                                  @SuppressLint("WrongConstant")
                                                  @Override
                                                  public void onClick(View v) {

                                                      try {
                                                          // The button held in leapYearButton opens this
                                                          // package's store listing through a market: URI.
                                                          startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + HomeActivity.this.getPackageName())));
                                                      } catch (ActivityNotFoundException anfe) {
                                                          // Shown when no installed app can handle the market:
                                                          // URI; the literal 1 is Toast.LENGTH_LONG.
                                                          Toast.makeText(HomeActivity.this.getApplicationContext(), "Couldn't launch the market", 1).show();
                                                      }
                                                  }
                                              }
        );

        shareButton.setOnClickListener(new View.OnClickListener() {

                                           @Override
                                           public void onClick(View v) {
                                               // Any exception while building or starting the
                                               // chooser is caught and dropped, so the tap then has
                                               // no visible effect.
                                               try {
                                                   Intent share = new Intent(android.content.Intent.ACTION_SEND);

                                                   share.setType("text/plain");

                                                   share.putExtra(Intent.EXTRA_SUBJECT, "Age Calculator");
                                                   String shareMessage = "Age Calculator \nLet me recommend you this application\n\n";
                                                   // The link uses the package name as a fixed string,
                                                   // while the drawer's share item reads it from
                                                   // getPackageName().
                                                   shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.zallaria.agecalculator" + "\n\n";
                                                   share.putExtra(Intent.EXTRA_TEXT, shareMessage);

                                                   startActivity(Intent.createChooser(share, "Choose One"));
                                               } catch (Exception e) {
                                               }
                                           }
                                       }
        );


        // Ad setup runs after the views exist, because the banner is looked up by id.
        MobileAds.initialize(this, getString(R.string.app_id));
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intersatial_ad));
        // The first interstitial is requested here, so by the time the user calls startAge it may
        // already be loaded.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(HomeActivity.this, MainActivity1.class);
                startActivity(intent);
                // Each closed ad starts loading the next one, so later calls to startAge can show
                // an ad again.
                interstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        // Resolve the database URL from the app options
        c.c.d.c_2 firebaseApp = c.c.d.c_2.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c_4.c_4;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c_4.g == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.a();
            databaseUrl = builder.append(firebaseApp.c_4.g).append("-default-rtdb.firebaseio.com").toString();
        }

        FirebaseDatabase firebaseDatabase;
        // Lookup runs under the class lock; an empty URL throws before any component lookup.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            h_2 databaseComponent = firebaseApp.d.a(h_2.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            f_2 parsedUrl = c.c.d.j.v.y0.k.e(databaseUrl);
            // The URL must point at the database root: if parsing leaves a non-empty path (a URL
            // ending in "/users", say), this throws and names that path.
            if (!parsedUrl.b.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            firebaseDatabase = databaseComponent.a(parsedUrl.a);
        }
        database = firebaseDatabase;

        // Create the repo lazily
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.repo == null) {
                firebaseDatabase.repo = y.a(firebaseDatabase.app, firebaseDatabase.host, firebaseDatabase);
            }
        }

        // Reference to the "weblink_1" child
        o repo = firebaseDatabase.repo;
        l rootPath = l.f;
        c.c.d.j.v.z0.j defaultParams = c.c.d.j.v.z0.j.i;
        // rootPath.isEmpty() selects which of two checks runs on the key before it is joined onto
        // the path.
        if (rootPath.isEmpty()) {
            c.c.d.j.v.y0.l.b("weblink_1");
        } else {
            c.c.d.j.v.y0.l.a("weblink_1");
        }
        l childPath = rootPath.o(new l("weblink_1"));
        DatabaseReference reference = new DatabaseReference(repo, childPath);
        databaseReference = reference;

        // Register a value listener on the reference
        ValueEventListener listener = databaseListener = new ValueEventListener() {};
        // The registration bundles the repo, the listener, and a query spec built from the
        // reference's path and its params.
        r0 registration = new r0(reference.repo, listener, new c.c.d.j.v.z0.k(reference.path, reference.params));
        v0 registrationManager = v0.b;
        // The manager's map is guarded by its own lock; each key maps to a list that is created
        // when the key is first seen.
        synchronized (registrationManager.a) {
            List<c.c.d.j.v.j> registrations = registrationManager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.a.put(registration, registrations);
            }
            registrations.add(registration);
            // When the spec is not the default one, the same registration is also filed under a
            // key built with the default spec for that path, so both keys reach it.
            if (!registration.f.b()) {
                c.c.d.j.v.z0.k defaultSpec = c.c.d.j.v.z0.k.a(registration.f.a);
                r0 defaultRegistration = new r0(registration.d, registration.e, defaultSpec);
                List<c.c.d.j.v.j> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c_4 = true;
            // These checks require registration.a() to be false and no manager to be set yet; only
            // then is the manager stored in b.
            c.c.d.j.v.y0.k.d(!registration.a(), "");
            c.c.d.j.v.y0.k.d(registration.b == null, "");
            registration.b = registrationManager;
        }
        // With the bookkeeping done, the registration is passed to the repo wrapped together with
        // the reference.
        reference.repo.m(new c.c.d.j.l(reference, registration));


    }




    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // The subject is the app name followed by " 5.0".
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 5.0");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Bangla Age Calculator, get it on google play: https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Sending App Link To"));
        } else if (id == R.id.nav_rate) {
            rateApp();
        } else if (id == R.id.nav_more) {
            openMoreApps();

        } else if (id == R.id.nav_update) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(getApplicationContext(), "Couldn't launch the market", 1).show();
            }
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer closes after every item, matched or not, and returning true marks the item as
        // selected.
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Takes a View, the signature of a click handler, and either shows the interstitial or goes
     * straight to MainActivity1.
     */
    public void startAge(View v) {

        // Show the interstitial only when it has finished loading
        go2 adManager = interstitialAd.manager;
        boolean loaded = false;
        try {
            // No ad object yet leaves loaded false; a RemoteException is passed to z.I1 with its
            // message and also leaves loaded false.
            if (adManager.e != null) {
                loaded = adManager.e.x0();
            }
        } catch (RemoteException e) {
            z.I1("#007 Could not call remote method.", e);
        }

        if (loaded) {
            // MainActivity1 is not started here; the onAdClosed listener set in onCreate opens it
            // once the user dismisses the ad.
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, MainActivity1.class);
            startActivity(intent);
        }

    }


    @SuppressLint("WrongConstant")
    public final void openMoreApps() {
        try {
            // Opens a store search for the publisher's apps; without a market handler the catch
            // shows a long toast.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example Studio")));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getApplicationContext(), "Could't lunch the market", 1).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        // Inflates the home menu; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @SuppressLint("WrongConstant")
    public final void rateApp() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getApplicationContext(), "Couldn't launch the market", 1).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_more and action_rate are handled here, yet super is still called and its result
        // returned for every item.
        switch (item.getItemId()) {
            case R.id.action_more:
                openMoreApps();
                break;
            case R.id.action_rate:
                rateApp();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed with the screen, so a recreated screen does not add a second one.
        databaseReference.removeEventListener(databaseListener);
    }
}
