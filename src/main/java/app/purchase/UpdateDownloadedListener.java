package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;
import com.renlanex.tuntunan_shalat.R;

import core.Intrinsics;

import install.InstallStateListener;

import snackbar.Snackbar;
import snackbar.SnackbarActionListener;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

/**
 * Once an update has downloaded, shows a snackbar with no timeout whose activate button completes
 * the update through ActionClickListener(2).
 */
public final class UpdateDownloadedListener implements InstallStateListener {
    public final Activity activity;

    public UpdateDownloadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateStateChanged(zza state) {
        Activity context = activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        // 11: the update has been downloaded
        if (state.a == 11) {
            // The layout must contain R.id.coordinator_layout as a CoordinatorLayout, otherwise
            // the cast below fails.
            View coordinatorLayoutView = context.findViewById(R.id.coordinator_layout);
            Intrinsics.checkNotNullExpressionValue(coordinatorLayoutView, "context.findViewById(R.id.coordinator_layout)");

            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) coordinatorLayoutView;
            String message = context.getString(R.string.message_update_downloaded);

            // Finds the parent the snackbar is attached to
            int[] designSnackbarStyleableAttrs = Snackbar.STYLE_ATTRS;
            ViewGroup targetParent = null;
            View currentViewToInspect = coordinatorLayout;

            // A CoordinatorLayout wins at once, and the content FrameLayout stops the walk. Any
            // other FrameLayout is remembered as a fallback while climbing. Starting from a
            // CoordinatorLayout, the first pass ends the loop.
            while (true) {
                if (currentViewToInspect instanceof CoordinatorLayout) {
                    targetParent = (ViewGroup) currentViewToInspect;
                    break;
                } else {
                    if (currentViewToInspect instanceof FrameLayout) {
                        if (currentViewToInspect.getId() == android.R.id.content) {
                            targetParent = (ViewGroup) currentViewToInspect;
                            break;
                        } else {
                            targetParent = (ViewGroup) currentViewToInspect;
                        }
                    }

                    View nextViewToInspect;
                    ViewParent parent = currentViewToInspect.getParent();
                    if (parent instanceof View) {
                        nextViewToInspect = (View) parent;
                    } else {
                        nextViewToInspect = null;
                    }

                    if (nextViewToInspect == null) {
                        break;
                    } else {
                        currentViewToInspect = nextViewToInspect;
                    }
                }
            }

            if (targetParent == null) {
                // Reached only when no CoordinatorLayout or FrameLayout is on the path.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }

            Context parentContext = targetParent.getContext();
            LayoutInflater inflater = LayoutInflater.from(parentContext);
            TypedArray a_temp = parentContext.obtainStyledAttributes(designSnackbarStyleableAttrs);
            // -1 marks an unresolved attribute. Both must resolve to use the Material layout,
            // otherwise the design layout is inflated.
            int backgroundResId = a_temp.getResourceId(0, -1);
            int actionTextColorResId = a_temp.getResourceId(1, -1);

            // Recycled right after reading. The TypedArray must not be used after this.
            a_temp.recycle();

            boolean applyStyle = (backgroundResId != -1 && actionTextColorResId != -1);
            int inflateLayout = applyStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
            // attachToRoot is false, so the layout is not attached to targetParent by this call.
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(inflateLayout, targetParent, false);

            Snackbar snackbar = new Snackbar(parentContext, targetParent, content, content);

            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
            // -2 keeps the snackbar up until it is dismissed or replaced, and skips the
            // accessibility timeout below.
            snackbar.duration = -2;

            // Now add the action button
            String buttonText = context.getString(R.string.btn_activate);
            View.OnClickListener actionClickListener = new ActionClickListener(2);

            Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

            // An empty label hides the action and clears its listener, leaving hasAction false.
            if (!TextUtils.isEmpty(buttonText)) {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(buttonText);
                actionView.setOnClickListener(new SnackbarActionListener(snackbar, 0, actionClickListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            }

            SnackbarManager manager = SnackbarManager.getInstance();
            int dur = snackbar.duration;
            int accessibilityDuration;
            // Always taken here, since duration was set to -2 above.
            if (dur == -2) {
                accessibilityDuration = -2;
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                AccessibilityManager am = snackbar.accessibilityManager;
                boolean hasAction = snackbar.hasAction;
                // From API 29 the system recommends a timeout based on content flags, and controls
                // are counted only when there is an action. Below 29, an action with touch
                // exploration on never times out, so the button stays reachable.
                if (sdkInt >= 29) {
                    int flags = 1; // FLAG_CONTENT_ICONS
                    flags |= 2; // FLAG_CONTENT_TEXT
                    if (hasAction) {
                        flags |= 4; // FLAG_CONTENT_CONTROLS
                    }
                    accessibilityDuration = am.getRecommendedTimeoutMillis(dur, flags);
                } else {
                    if (hasAction && am.isTouchExplorationEnabled()) {
                        accessibilityDuration = -2;
                    } else {
                        accessibilityDuration = dur;
                    }
                }
            }
            // All queue changes happen under the manager's lock.
            synchronized (manager.lock) {
                if (manager.isCurrent(snackbar.callback)) {
                    // Already showing: update its duration and restart the timeout
                    manager.current.duration = accessibilityDuration;
                    manager.handler.removeCallbacksAndMessages(manager.current);
                    manager.scheduleTimeout(manager.current);
                } else {
                    boolean updatedNextToSnackbar = false;
                    if (manager.next != null) {
                        // If this snackbar is already queued next, only its duration changes and
                        // no second record is made.
                        if (snackbar.callback != null && manager.next.ref.get() == snackbar.callback) {
                            updatedNextToSnackbar = true;
                        }
                    }
                    if (updatedNextToSnackbar) {
                        manager.next.duration = accessibilityDuration;
                    } else {
                        // Make a new record
                        manager.next = new SnackbarRecord(accessibilityDuration, snackbar.callback);
                    }
                    // showNext runs right away only when nothing is current or cancelling the
                    // current record with reason 4 returns false.
                    if (manager.current == null || !manager.cancelRecord(manager.current, 4)) {
                        manager.current = null;
                        manager.showNext();
                    }
                }
            }
        }
    }
}
