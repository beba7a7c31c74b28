/*
 * Binds whatsapp_type_selection_dialog, a LinearLayout root with a RadioGroup rgType and three
 * RadioButtons: rbWhatsapp, rbGBWhatsapp and rbBusinessWhatsapp. inflate creates the views and
 * hands them to bind, which resolves the three buttons and then the group by id. It builds the
 * binding only if all four are present. OpenChatIthDialogBinding uses the same id names and field
 * layout but a different layout resource.
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.statussaver.whatsappstatussaver.R;

public final class WhatsappTypeSelectionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbBusinessWhatsapp;

    @NonNull
    public final RadioButton rbGBWhatsapp;

    @NonNull
    public final RadioButton rbWhatsapp;

    @NonNull
    public final RadioGroup rgType;

    private WhatsappTypeSelectionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbBusinessWhatsapp, @NonNull RadioButton rbGBWhatsapp,
            @NonNull RadioButton rbWhatsapp, @NonNull RadioGroup rgType) {
        this.rootView = rootView;
        this.rbBusinessWhatsapp = rbBusinessWhatsapp;
        this.rbGBWhatsapp = rbGBWhatsapp;
        this.rbWhatsapp = rbWhatsapp;
        this.rgType = rgType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatsappTypeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsappTypeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only; false makes the call return the inflated root that
        // bind needs.
        View root = inflater.inflate(R.layout.whatsapp_type_selection_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatsappTypeSelectionDialogBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // For example, if the first three lookups succeed and rgType is null, id still holds
        // R.id.rgType when the break happens, so the exception names rgType.
        missingId: {
            id = R.id.rbBusinessWhatsapp;
            RadioButton rbBusinessWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (rbBusinessWhatsapp == null) {
                break missingId;
            }
            id = R.id.rbGBWhatsapp;
            RadioButton rbGBWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (rbGBWhatsapp == null) {
                break missingId;
            }
            id = R.id.rbWhatsapp;
            RadioButton rbWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (rbWhatsapp == null) {
                break missingId;
            }
            id = R.id.rgType;
            RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
            if (rgType == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new WhatsappTypeSelectionDialogBinding((LinearLayout) rootView,
                    rbBusinessWhatsapp, rbGBWhatsapp, rbWhatsapp, rgType);
        }
        // getResourceName turns the failing id into its "package:id/name" form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
