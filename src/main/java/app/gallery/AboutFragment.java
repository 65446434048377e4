/*
 * Builds the about screen and starts an in-app billing connection for removing ads. onCreateView
 * inflates the layout and checks that five required views exist. It then applies the asset font to
 * every text view, reads the auto-refresh marker file and the businessChosen flag from
 * AppSettings, and attaches click listeners. It also creates paymentClient, which connectBilling
 * reads, so connectBilling can only run after the view has been created. connectBilling first
 * tries to bind the billing service through an explicit intent; when no binding results, it falls
 * back to a broadcast-based link and stores whichever it chose back on the billing object.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.dispatch.DialogClickListener;
import app.util.ViewUtils;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.FragmentAboutBinding;

import ir.cafebazaar.poolakey.receiver.BillingReceiver;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutFragment extends Fragment {
    public static AboutFragment instance;
    /**
     * Created in onCreateView from requireContext(), and null until then.
     */
    public AppPreferences prefs;
    /**
     * Assigned in onCreateView. connectBilling dereferences it, so calling connectBilling before
     * the view exists throws a NullPointerException.
     */
    public y7.h_2 paymentClient;

    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_about, container, false);
        // id always holds the resource being looked up, so when a lookup returns null the
        // exception at the end names that view. For example, if delAd is missing, id is R.id.delAd
        // when the chain falls through.
        int id = R.id.autoRefreshButton;
        SwitchCompat autoRefreshButton = (SwitchCompat) ViewUtils.findViewInTree(root, R.id.autoRefreshButton);
        if (autoRefreshButton != null) {
            id = R.id.delAd;
            Button delAd = (Button) ViewUtils.findViewInTree(root, R.id.delAd);
            if (delAd != null) {
                id = R.id.open_whatsapp;
                Button openWhatsapp = (Button) ViewUtils.findViewInTree(root, R.id.open_whatsapp);
                if (openWhatsapp != null) {
                    id = R.id.open_whatsapp_B;
                    Button openWhatsappB = (Button) ViewUtils.findViewInTree(root, R.id.open_whatsapp_B);
                    if (openWhatsappB != null) {
                        id = R.id.switchWhatsapp;
                        TextView switchWhatsapp = (TextView) ViewUtils.findViewInTree(root, R.id.switchWhatsapp);
                        if (switchWhatsapp != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type fails here with a ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            FragmentAboutBinding binding = new FragmentAboutBinding(layout, autoRefreshButton, delAd,
                                    openWhatsapp, openWhatsappB, switchWhatsapp);
                            Context context = getContext();
                            // When getContext() returns null, the font pass is skipped and the
                            // views keep their default typeface.
                            if (context != null) {
                                setFontRecursively(context, layout);
                            }
                            Context d0 = requireContext();
                            this.prefs = new AppPreferences(d0);
                            prefs.prefs.getBoolean("delAd", false);

                            File statusFile = new File(AppSettings.autoRefreshPath);
                            // The switch is on when no file exists at autoRefreshPath, so the
                            // presence of that marker file means auto refresh is off.
                            autoRefreshButton.setChecked(!statusFile.exists());
                            // When businessChosen is true the label uses switch_whatsapp;
                            // otherwise it uses switch_whatsapp_business.
                            switchWhatsapp.setText(AppSettings.businessChosen ? R.string.switch_whatsapp : R.string.switch_whatsapp_business);
                            switchWhatsapp.setOnClickListener(new ActionClickListener(binding, this));
                            autoRefreshButton.setOnCheckedChangeListener(StatusToggleListener.instance);
                            openWhatsapp.setOnClickListener(new ItemClickListener(this, "com.whatsapp"));
                            openWhatsappB.setOnClickListener(new ItemClickListener(this, "com.whatsapp.w4b"));
                            d8.b_2.a_2 securityCheck = new d8.b_2.a_2("YOUR_BAZAAR_RSA_PUBLIC_KEY");
                            d8.a_2 config = new d8.a_2(securityCheck, false, 2);
                            Context d02 = requireContext();
                            this.paymentClient = new y7.h_2(d02, config);
                            delAd.setOnClickListener(new DialogClickListener(this));
                            return layout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The buy button of the remove-ads dialog: the purchase starts once billing connects.
     */
    public final void buyFullVersion() {
        connectBilling();
    }

    /**
     * Wires callbacks onto a new connection and stores it in billing.a. It then picks between the
     * bound service connection and the broadcast connection and stores the choice in billing.c.
     * The failure callback b_4 can fire more than once in one call: a missing service invokes it
     * with f8.a_2, and the fallback can then invoke it again with f8.b_2.
     */
    public final void connectBilling() {
        y7.h_2 paymentClient = this.paymentClient;
        Intent intent = null;
        // The lambda sets the connection's a_5, b_4 and c_4 from RemoveAdsPurchase,
        // DeleteErrorIgnorer and NoopAction. It runs synchronously at the invoke call below, so
        // these callbacks are in place before any binding step can call them.
        Function1<c8.a_2, Unit> callback = connection -> {
            RemoveAdsPurchase succeedCallback = new RemoveAdsPurchase(this);
            connection.a_5 = new c8.c_2(connection, succeedCallback);
            DeleteErrorIgnorer failedCallback = DeleteErrorIgnorer.INSTANCE;
            connection.b_4 = new c8.b_2(connection, failedCallback);
            NoopAction disconnectedCallback = NoopAction.INSTANCE;
            connection.c_4 = new c8.d_2(connection, disconnectedCallback);
            return Unit.INSTANCE;
        };
        y7.f_2 billing = paymentClient.c;
        // Throws at once if the client holds no billing object, before any state is changed.
        Objects.requireNonNull(billing);
        c8.a_2 connection = new c8.a_2(new y7.c_2(billing));
        callback.invoke(connection);
        billing.a = connection;
        z7.d_2 serviceConnection = new z7.d_2(
                billing.d, billing.k, billing.f, billing.e, billing.g, billing.h, billing.j, new y7.d_2(billing));
        // The service connection is the default choice; it is replaced by bind only when binding
        // fails.
        z7.a_2 selectedConnection = serviceConnection;
        z7.c_2 bind = new z7.c_2(billing.e, billing.g);
        Context context = billing.d;
        c8.a_2 bindConnection = billing.a;
        if (bindConnection == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Weak references let the connection reach the callbacks and the context without keeping
        // them from being garbage collected.
        serviceConnection.c = new WeakReference<>(bindConnection);
        serviceConnection.d = new WeakReference<>(context);

        // Explicit intent for the in-app billing service of the Bazaar app
        Intent serviceIntent = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
        serviceIntent.setPackage("com.farsitel.bazaar");
        serviceIntent.setClassName("com.farsitel.bazaar", "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        PackageManager packageManager = serviceConnection.e.getPackageManager();
        // Flag 0 matches only enabled services. On Android N and later, a second query with
        // MATCH_DISABLED_COMPONENTS also counts an installed but disabled service as available.
        // Before N, an empty first result means unavailable.
        Collection services = packageManager.queryIntentServices(serviceIntent, 0);
        boolean serviceAvailable;
        if (services.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Collection disabledServices = serviceConnection.e.getPackageManager()
                        .queryIntentServices(serviceIntent, PackageManager.MATCH_DISABLED_COMPONENTS);
                serviceAvailable = !disabledServices.isEmpty();
            } else {
                serviceAvailable = false;
            }
        } else {
            serviceAvailable = true;
        }
        if (!serviceAvailable) {
            // The failure callback receives f8.a_2. Clearing serviceIntent then skips the binding
            // attempt, so bound ends up false.
            bindConnection.b_4.invoke(new f8.a_2());
            serviceIntent = null;
        }
        boolean bound;
        if (serviceIntent != null) {
            // Binding proceeds only when i8.b_2.a(context) returns true; otherwise the failure
            // callback runs and intent stays null.
            if (i8.b_2.a(context)) {
                intent = serviceIntent;
            } else {
                bindConnection.b_4.invoke(new f8.a_2());
            }
            if (intent != null) {
                try {
                    // bindService returns false when the system cannot bind. A SecurityException
                    // is passed to the failure callback and also counts as not bound.
                    bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                } catch (SecurityException e) {
                    bindConnection.b_4.invoke(e);
                    bound = false;
                }
            } else {
                bound = false;
            }
        } else {
            bound = false;
        }

        // Falls back to the broadcast based connection when the service could not be bound
        if (!bound) {
            Context receiverContext = billing.d;
            c8.a_2 receiverCallback = billing.a;
            if (receiverCallback == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            bind.a = new WeakReference<>(receiverCallback);
            bind.b = new WeakReference<>(receiverContext);
            // When i8.b_2.a returns false, bind is still selected but is neither registered nor
            // broadcast to.
            if (i8.b_2.a(receiverContext)) {
                // A missing package yields version 0. getLongVersionCode exists from Android P;
                // earlier releases use the int versionCode.
                PackageInfo info = p.x_2.n(receiverContext, "com.farsitel.bazaar");
                long version;
                if (info != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        version = info.getLongVersionCode();
                    } else {
                        version = info.versionCode;
                    }
                } else {
                    version = 0L;
                }
                bind.e = version;
                // Above 801301, the communication object is registered under the BillingReceiver.a
                // lock and a billingSupport broadcast is sent. From 1 to 801301, the failure
                // callback receives f8.b_2, and at 0 nothing is called. So version 801302
                // registers and broadcasts, while 801301 reports f8.b_2.
                if (version > 801301) {
                    z7.b_2 communication = new z7.b_2(bind);
                    bind.c = communication;
                    synchronized (BillingReceiver.a) {
                        ((ArrayList) BillingReceiver.b).add(communication);
                    }
                    Intent supportIntent = bind.c();
                    supportIntent.setAction("com.farsitel.bazaar.billingSupport");
                    WeakReference<Context> contextRef = bind.b;
                    if (contextRef != null) {
                        Context broadcastContext = contextRef.get();
                        // The broadcast is skipped if the context behind the weak reference has
                        // already been collected.
                        if (broadcastContext != null) {
                            broadcastContext.sendBroadcast(supportIntent);
                        }
                    }
                } else if (version > 0L) {
                    receiverCallback.b_4.invoke(new f8.b_2());
                }
            }
            selectedConnection = bind;
        }
        billing.c = selectedConnection;
        if (billing.a == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    /**
     * Walks the tree depth first. A ViewGroup recurses into each child and gets no typeface
     * itself; TextView leaves, including Button and SwitchCompat, get the font; other views are
     * left alone. An empty group returns at once because the childCount check guards the do-while.
     * Each TextView makes its own createFromAsset call, so five text views mean five calls.
     */
    public static void setFontRecursively(Context context, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    View child = viewGroup.getChildAt(i);
                    setFontRecursively(context, child);
                    i = next;
                } while (i < childCount);
            }
            return;
        }
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/Yekan.ttf");
        textView.setTypeface(createFromAsset);
    }
}
