// Replaces com.uuzuche.lib_zxing.activity.CaptureFragment. STAND-IN for the camera QR scanner: shows a
// plain placeholder; a decoded text is handed in through decoded(), which calls the AnalyzeCallback as the camera would.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Text only; lib_zxing previews the camera and decodes from it.
        TextView view = new TextView(getActivity());
        view.setBackgroundColor(Color.BLACK);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText("将二维码放入框内，即可自动扫描");
        return view;
    }

    /** Delivers a decoded QR text, as a camera decode would. */
    public void decoded(String text) {
        analyzeCallback.onAnalyzeSuccess(null, text);
    }
}
