package androidx.databinding;

import android.view.View;

import bindings.PreviewBinding;
import bindings.SendMessageBinding;
import bindings.SettingBinding;
import bindings.VideoPreviewBinding;

import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * Written by hand where the data-binding compiler would generate it: DataBindingUtil finds the
 * binding of each layout set through it here, one line per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_preview) {
            return new PreviewBinding(bindingComponent, view);
        } else if (layoutId == R.layout.video_preview) {
            return new VideoPreviewBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_send_message) {
            return new SendMessageBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_setting) {
            return new SettingBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of the app has a merge root, so none binds several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The layouts are plain, so no view carries a data-binding layout tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
