/*
 * Runs a measurement screen: an OpenGL tracker surface and an overlay tracker view, with a brand
 * icon, a white label, a five-star quality meter, a pulsing heart-rate badge, a countdown and a
 * prompt message drawn over them. Every constructor calls init, which reads XML attributes for the
 * starting text and visibility, inflates the child layout into this view and binds the children to
 * public fields. setMeasurementUIConfiguration must run before showHeartRate, reset or setStars,
 * because they read uiConfiguration. startHeartBeating starts the heart pulse and reset stops it,
 * and heartBeating records which of the two ran last.
 */
package ai.dordevik.anuracream.ui.views;

import ai.dordevik.anurasdk.R;
import ai.dordevik.anurasdk.output.utils.DrawableUtils;
import ai.dordevik.anurasdk.render.opengl.GLSurfaceViewTracker;
import ai.dordevik.anurasdk.views.AbstractTrackerView;
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

public class MeasurementView extends RelativeLayout {

    public TextView promptMsgLabel;
    public TextView countdownLabel;
    public ImageView anuraIcon;
    public RelativeLayout heartRateContainer;
    public TextView heartRateLabel;

    public LinearLayout opticalQualityMeterList;
    /**
     * Filled in order by setStars, with star1 first and star5 last.
     */
    public ImageView star1,star2,star3,star4,star5;
    public TextView whiteLabelText;

    /**
     * Built once in init. startHeartBeating starts it and reset cancels it.
     */
    public ObjectAnimator heartBeatAnimator;

    public AbstractTrackerView tracker;
    public GLSurfaceViewTracker trackerImageView;

    public RelativeLayout opticalQualityMeterContainer;

    /**
     * Set only through setMeasurementUIConfiguration. It supplies the star images and the rule for
     * whether heart rate may be shown during a measurement.
     */
    public MeasurementUIConfiguration uiConfiguration;

    /**
     * Within this class, only startHeartBeating sets this flag and only reset clears it.
     */
    public boolean heartBeating = false;

    public MeasurementView(Context context) {
        super(context);
        init(context, null);
    }

    public MeasurementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MeasurementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ImageView getAnuraIconIv() {
        return anuraIcon;
    }

    public String getPromptMsg() {
        return promptMsgLabel.getText().toString();
    }

    public AbstractTrackerView getTracker() {
        return tracker;
    }

    public GLSurfaceViewTracker getTrackerImageView(){
        return this.trackerImageView;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void init(Context context, AttributeSet attrs) {
        // With null attrs, as the one-argument constructor passes, no XML values are read, so the
        // defaults below apply unless the theme sets these attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeasurementView, 0, 0);

        // Defaults: the icon, prompt and countdown start visible, while the white label, stars and
        // heart rate start hidden. A string attribute that is absent comes back as null, and
        // setText then shows empty text.
        final boolean _showAnuraIcon = ta.getBoolean(R.styleable.MeasurementView_showAnuraIcon, true);
        final boolean _showWhiteLabel = ta.getBoolean(R.styleable.MeasurementView_showWhiteLabel, false);
        final String _whiteLabel = ta.getString(R.styleable.MeasurementView_whiteLabel);
        final boolean _showStars = ta.getBoolean(R.styleable.MeasurementView_showStars, false);
        final boolean _showHeartRate = ta.getBoolean(R.styleable.MeasurementView_showHeartRate, false);
        final String _heartRate = ta.getString(R.styleable.MeasurementView_heartRate);
        final boolean _showPromptMsg = ta.getBoolean(R.styleable.MeasurementView_showPromptMsg, true);
        final String _promptMsg = ta.getString(R.styleable.MeasurementView_promptMsg);
        final boolean _showCountdown = ta.getBoolean(R.styleable.MeasurementView_showCountdown, true);
        final String _countdown = ta.getString(R.styleable.MeasurementView_countdown);


        // Every value is copied into a local first, because the TypedArray must not be read after
        // recycle.
        ta.recycle();

        // Inflates measurement_view with this view as root, so its views become children here and
        // the findViewById calls below can find them. Binding has to follow this call.
        inflate(context, R.layout.measurement_view, this);

        // Bind views
        this.trackerImageView = this.findViewById(R.id.measurement_opengl_view);
        tracker = this.findViewById(R.id.measurement_ui_view);

        anuraIcon = findViewById(R.id.image_nura_icon);
        whiteLabelText = findViewById(R.id.label_whitelabel);

        opticalQualityMeterContainer = findViewById(R.id.container_optical_quality_meter);
        opticalQualityMeterList = findViewById(R.id.list_optical_quality_meter);

        star1 = findViewById(R.id.image_star_1);
        star2 = findViewById(R.id.image_star_2);
        star3 = findViewById(R.id.image_star_3);
        star4 = findViewById(R.id.image_star_4);
        star5 = findViewById(R.id.image_star_5);

        heartRateContainer = findViewById(R.id.heart_rate_container);

        countdownLabel = findViewById(R.id.label_countdown);
        heartRateLabel = findViewById(R.id.label_heart_rate);
        promptMsgLabel = findViewById(R.id.label_measurement_prompt);



        // INVISIBLE keeps each hidden view's layout space, so toggling a view does not shift its
        // neighbours.
        anuraIcon.setVisibility(_showAnuraIcon ? VISIBLE : INVISIBLE);
        whiteLabelText.setVisibility(_showWhiteLabel ? VISIBLE : INVISIBLE);
        opticalQualityMeterList.setVisibility(_showStars ? VISIBLE : INVISIBLE);
        heartRateContainer.setVisibility(_showHeartRate ? VISIBLE : INVISIBLE);
        countdownLabel.setVisibility(_showCountdown ? VISIBLE : INVISIBLE);
        promptMsgLabel.setVisibility(_showPromptMsg ? VISIBLE : INVISIBLE);

        whiteLabelText.setText(_whiteLabel);
        heartRateLabel.setText(_heartRate);
        promptMsgLabel.setText(_promptMsg);
        countdownLabel.setText(_countdown);

        // Scales the heart container from its current scale (1.0 unless changed) to 1.2 over 300
        // ms. REVERSE then plays it back, giving a 600 ms pulse cycle that repeats until
        // cancelled.
        heartBeatAnimator = ObjectAnimator.ofPropertyValuesHolder(heartRateContainer,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        heartBeatAnimator.setDuration(300);
        heartBeatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heartBeatAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        // Only the prompt and the countdown get the light sans-serif face. The other labels keep
        // the font from the layout.
        Typeface light = Typeface.create("sans-serif-light", Typeface.NORMAL);
        promptMsgLabel.setTypeface(light);
        countdownLabel.setTypeface(light);
    }

    /**
     * Clearing heartBeating lets the next startHeartBeating call run the animator again. The heart
     * badge is hidden only when the configuration allows heart rate during measurement, as
     * showHeartRate decides.
     */
    public void reset() {
        showHeartRate(false);
        showStars(false);
        heartBeatAnimator.cancel();
        heartBeating = false;
    }

    public void setCountdown(String text) {
        countdownLabel.setText(text);
    }

    public void setCountdownTextColor(int color) {
        countdownLabel.setTextColor(color);
    }

    public void setHeartRate(String heartRate) {
        heartRateLabel.setText(heartRate);
    }

    public void setIconHeightFromTop(int margin) {
        // The cast assumes the icon's layout params support margins. Setting the params again
        // makes the new top margin, in pixels, take effect on the next layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) anuraIcon.getLayoutParams();
        params.topMargin = margin;
        anuraIcon.setLayoutParams(params);
    }

    public void setIconImageResource(int resId) {
        anuraIcon.setImageResource(resId);
    }

    public void setMeasurementUIConfiguration(MeasurementUIConfiguration config) {
        // After storing the config and forwarding it to the tracker, this applies the text colours
        // and the heart badge background. It then offsets the icon by 0 px for an OVAL outline and
        // by 20 px for any other style.
        uiConfiguration = config;
        tracker.setMeasurementUIConfiguration(config);
        setPromptMsgColor(uiConfiguration.getStatusMessagesTextColor());
        setCountdownTextColor(config.getTimerTextColor());
        heartRateContainer.setBackground(ResourcesCompat.getDrawable(getResources(), config.getHeartRateImage(), null));
        if (uiConfiguration.getMeasurementOutlineStyle() == MeasurementUIConfiguration.MeasurementOutlineStyle.OVAL)
            setIconHeightFromTop(0);
        else
            setIconHeightFromTop(20);
    }

    public void setPromptMsg(String text) {
        promptMsgLabel.setText(text);
    }

    public void setPromptMsgColor(int color) {
        promptMsgLabel.setTextColor(color);
    }

    public void setStars(float countStars) {
        // All five stars are reset to the empty image first, so a lower count than last time
        // clears any stars that are still filled.
        int starsEmpty = uiConfiguration.getLightingQualityStarsEmptyImage();
        int starsFill = uiConfiguration.getLightingQualityStarsFilledImage();

        DrawableUtils.setDrawable(this,
                        starsEmpty, star1);
            DrawableUtils.setDrawable(this,
                        starsEmpty, star2);
            DrawableUtils.setDrawable(this,
                        starsEmpty, star5);
            DrawableUtils.setDrawable(this,
                        starsEmpty, star4);
            DrawableUtils.setDrawable(this,
                        starsEmpty, star3);

        // Each band rounds up to whole stars: any value from 0 to 1, even 0, fills one star, and
        // 2.5 falls in (2, 3] and fills three. Values below 0, above 5 or NaN match no band, so
        // all five stars stay empty.
        if (countStars >= 0 && countStars <= 1) {
            DrawableUtils.setDrawable(this,
                        starsFill, star1);
        } else if (countStars > 1 && countStars <= 2) {
            DrawableUtils.setDrawable(this,
                        starsFill, star1);
            DrawableUtils.setDrawable(this,
                        starsFill, star2);
        } else if (countStars > 2 && countStars <= 3) {
            DrawableUtils.setDrawable(this,
                        starsFill, star1);
            DrawableUtils.setDrawable(this,
                        starsFill, star2);
            DrawableUtils.setDrawable(this,
                        starsFill, star3);
        } else if (countStars > 3 && countStars <= 4) {
            DrawableUtils.setDrawable(this,
                        starsFill, star1);
            DrawableUtils.setDrawable(this,
                        starsFill, star2);
            DrawableUtils.setDrawable(this,
                        starsFill, star3);
            DrawableUtils.setDrawable(this,
                        starsFill, star4);
        } else if (countStars > 4 && countStars <= 5) {
            DrawableUtils.setDrawable(this,
                        starsFill, star1);
            DrawableUtils.setDrawable(this,
                        starsFill, star2);
            DrawableUtils.setDrawable(this,
                        starsFill, star3);
            DrawableUtils.setDrawable(this,
                        starsFill, star4);
            DrawableUtils.setDrawable(this,
                        starsFill, star5);
        }
    }

    public void setStarsPosition(int left, int top, int right, int bottom) {
        // The new params fill the parent and carry no RelativeLayout rules, so they replace any
        // alignment the container had. The margins are in pixels.
        LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

        params.setMargins(left, top, right, bottom);
        opticalQualityMeterContainer.setLayoutParams(params);
    }

    public void setWhiteLabel(String text) {
        whiteLabelText.setText(text);
    }

    public void showAnuraIcon(boolean show) {
        anuraIcon.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void showCountdown(boolean show) {
        countdownLabel.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void showHeartRate(boolean show) {
        // When the configuration turns heart rate off during measurement, this call does nothing,
        // so it neither shows nor hides the badge.
        if (uiConfiguration.getShowHeartRateDuringMeasurement()) {
            heartRateContainer.setVisibility(show ? VISIBLE : INVISIBLE);
            heartRateLabel.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    public void showPromptMsg(boolean show) {
        promptMsgLabel.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void showStars(boolean show) {
        opticalQualityMeterList.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void showWhiteLabel(boolean show) {
        whiteLabelText.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void startHeartBeating() {
        // The flag stops repeated calls from restarting a running animation in the middle of a
        // pulse.
        if (!heartBeating) {
            heartBeatAnimator.start();
            heartBeating = true;
        }
    }
}
