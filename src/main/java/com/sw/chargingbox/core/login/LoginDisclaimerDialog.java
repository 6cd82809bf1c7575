/*
 * Shows a consent dialog before login with two tappable titles that open in-app web pages, and
 * records consent when the user agrees. initView builds one styled string with link and colour
 * spans, and initListener wires the two buttons. The agree path saves a flag through
 * SpFirst.saveIKnow(true), then calls the listener given to setLoginOnAgreeListener, then
 * dismisses. The overrides return false for cancel, outside-touch cancel and back.
 */
package com.sw.chargingbox.core.login;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sw.chargingbox.R;
import com.sw.chargingbox.base.BaseDialogFragment;
import com.sw.chargingbox.chache.SpFirst;
import com.sw.chargingbox.config.ConfigManager;
import com.sw.chargingbox.core.h5.H5Activity;
import com.sw.chargingbox.listener.OnFastClickListener;

public class LoginDisclaimerDialog extends BaseDialogFragment {

    private TextView tvContent;
    private TextView tvDisagree;
    private TextView tvAgree;
    private LoginOnAgreeListener mOnAgreeListener;

    @Override
    public int getLayout() {
        return R.layout.dialog_logion_disclaimer;
    }

    @Override
    public void initView() {
        tvContent = getView().findViewById(R.id.tv_content);
        tvDisagree = getView().findViewById(R.id.tv_disagree);
        tvAgree = getView().findViewById(R.id.tv_agree);

        // Span ranges come from indexOf on this literal, so an edit must keep both bracketed
        // titles and the "、" separator. A missing piece gives -1, and setSpan rejects a negative
        // start.
        String text = "登录前请您先认真阅读并同意《用户协议》、《隐私政策》";
        SpannableString userAgreement = new SpannableString(text);
        // The first link runs from the user-agreement title up to, but not including, the "、"
        // before the privacy title. It opens a fixed page.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(getContext(), "http://www.app-host.example/static/html/mzsm.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the default link colour and the underline are both
                // skipped. The blue comes from the colour spans below.
                ds.setUnderlineText(false);
            }
        }, text.indexOf("《用户协议》"), text.indexOf("、《隐私政策》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This link runs to the end of the text. Its URL is read from ConfigManager at tap time,
        // not at build time.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start(getContext(), ConfigManager.getInstance().getPRIVACY_POLICY_URL());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, text.indexOf("《隐私政策》"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Black covers the whole string first, then blue is laid over the two link ranges. For the
        // same span type, the span added later paints over the earlier one where they overlap.
        userAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#1E80F1")), text.indexOf("《用户协议》"), text.indexOf("、《隐私政策》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#1E80F1")), text.indexOf("《隐私政策》"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(userAgreement);
        // Without LinkMovementMethod, taps on the ClickableSpans are not delivered.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        tvDisagree.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                // Disagree only closes the dialog. No flag is saved and the listener is not
                // called.
                dismissAllowingStateLoss();
            }
        });

        tvAgree.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                // The flag is saved before the callback runs, so the listener already sees the
                // stored consent.
                SpFirst.saveIKnow(true);
                if (mOnAgreeListener != null) {
                    mOnAgreeListener.agree();
                }
                // An exception from dismissal is printed instead of escaping the click handler.
                try {
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initResponseListener() {

    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    public boolean setCancelable() {
        return false;
    }

    @Override
    public boolean setCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean getCanBack() {
        return false;
    }

    /**
     * Returns this so the call can be chained. The listener must be set before the tap, or the
     * agree callback is skipped.
     */
    public LoginDisclaimerDialog setLoginOnAgreeListener(LoginOnAgreeListener listener) {
        this.mOnAgreeListener = listener;
        return this;
    }

    public interface LoginOnAgreeListener {
        void agree();
    }

}
