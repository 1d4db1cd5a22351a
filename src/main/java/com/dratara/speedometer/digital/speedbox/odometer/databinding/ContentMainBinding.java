/*
 * Binds the views of the content_main layout to typed fields so callers can reach each view
 * without their own findViewById calls. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated root to bind. Both routes end in bind, which looks
 * up each view by resource id and then calls the private constructor. Most lookups are required:
 * the first one that comes back null stops the binding and raises an exception naming that id. A
 * few lookups are optional and may leave their fields null. The finished object only holds
 * references, and getRoot returns the root it was built from.
 */
package com.dratara.speedometer.digital.speedbox.odometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.speedometer.digital.speedbox.odometer.R;

import io.sule.gaugelibrary.GaugeView;
import io.sule.gaugelibrary.GaugeView2;

public final class ContentMainBinding implements ViewBinding {
  /**
   * The view bind was called with, which is also the view whose tree every other field was
   * searched in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout ConstAnalog;

  @NonNull
  public final ConstraintLayout ConstDigital;

  @NonNull
  public final ConstraintLayout ConstMap;

  @NonNull
  public final ConstraintLayout ConstSpeed;

  @NonNull
  public final ConstraintLayout ConstStartTrip;

  @NonNull
  public final ConstraintLayout btnAnalog;

  @NonNull
  public final ConstraintLayout btnDigital;

  @NonNull
  public final AppCompatButton btnEndTrip;

  @NonNull
  public final ConstraintLayout btnMap;

  @NonNull
  public final AppCompatButton btnPause;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final AppCompatImageView btnRotate;

  @NonNull
  public final AppCompatButton btnStartTrip;

  @NonNull
  public final AppCompatTextView btnTvAnalog;

  @NonNull
  public final AppCompatTextView btnTvDigital;

  @NonNull
  public final AppCompatTextView btnTvMap;

  @NonNull
  public final View cardBottom;

  @NonNull
  public final ConstraintLayout consMain;

  /**
   * One of the optional views. bind looks it up without a null check, so the field is null when
   * the root has no view with this id, and callers must test it before use. The same applies to
   * constTtask, constraintLayout1, endgps, view22, view3, view44, viewCenter and viewuperline.
   */
  @Nullable
  public final ConstraintLayout consTask;

  @NonNull
  public final ConstraintLayout constAvgSpeed;

  @NonNull
  public final ConstraintLayout constDistance;

  @NonNull
  public final ConstraintLayout constMaxSpeed;

  @Nullable
  public final ConstraintLayout constTtask;

  @Nullable
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout consttop;

  @Nullable
  public final AppCompatTextView endgps;

  /**
   * Looked up under R.id.gauge_view, not under an id that matches the field name. gaugeView2 below
   * is found the same way under R.id.gauge_view2.
   */
  @NonNull
  public final GaugeView gaugeView;

  @NonNull
  public final GaugeView2 gaugeView2;

  @NonNull
  public final AppCompatImageView imgBtnAnalog;

  @NonNull
  public final AppCompatImageView imgBtnDigital;

  @NonNull
  public final AppCompatImageView imgBtnMap;

  @NonNull
  public final AppCompatImageView imgHistory;

  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final AppCompatImageView imgSettings;

  /**
   * Holds a nested binding rather than a view. bind finds the sub-view with id loadingAd and
   * passes it to DialogLoadAdBinding.bind, and that result is what is stored here.
   */
  @NonNull
  public final DialogLoadAdBinding loadingAd;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvAcuracyValue;

  @NonNull
  public final TextView tvAltitudeValue;

  @NonNull
  public final AppCompatTextView tvAnalogSpeedUnit;

  @NonNull
  public final AppCompatTextView tvAnalogSpeedUnit2;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgSpeedUnit;

  @NonNull
  public final TextView tvDigitalSpeed;

  @NonNull
  public final TextView tvDigitalSpeed2;

  @NonNull
  public final TextView tvDigitalSpeedunit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvSetliteValue;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Nullable
  public final View view22;

  @Nullable
  public final View view3;

  @Nullable
  public final View view44;

  @Nullable
  public final View viewCenter;

  @Nullable
  public final View viewuperline;

  /**
   * Private, so instances come only from bind. The argument order must match the field list
   * exactly. Many arguments share a type, so swapping two of them would still compile but would
   * bind the wrong view to a field.
   */
  private ContentMainBinding(@NonNull View rootView, @NonNull ConstraintLayout ConstAnalog,
      @NonNull ConstraintLayout ConstDigital, @NonNull ConstraintLayout ConstMap,
      @NonNull ConstraintLayout ConstSpeed, @NonNull ConstraintLayout ConstStartTrip,
      @NonNull ConstraintLayout btnAnalog, @NonNull ConstraintLayout btnDigital,
      @NonNull AppCompatButton btnEndTrip, @NonNull ConstraintLayout btnMap,
      @NonNull AppCompatButton btnPause, @NonNull AppCompatImageView btnRefresh,
      @NonNull AppCompatImageView btnRotate, @NonNull AppCompatButton btnStartTrip,
      @NonNull AppCompatTextView btnTvAnalog, @NonNull AppCompatTextView btnTvDigital,
      @NonNull AppCompatTextView btnTvMap, @NonNull View cardBottom,
      @NonNull ConstraintLayout consMain, @Nullable ConstraintLayout consTask,
      @NonNull ConstraintLayout constAvgSpeed, @NonNull ConstraintLayout constDistance,
      @NonNull ConstraintLayout constMaxSpeed, @Nullable ConstraintLayout constTtask,
      @Nullable ConstraintLayout constraintLayout1, @NonNull ConstraintLayout consttop,
      @Nullable AppCompatTextView endgps, @NonNull GaugeView gaugeView,
      @NonNull GaugeView2 gaugeView2, @NonNull AppCompatImageView imgBtnAnalog,
      @NonNull AppCompatImageView imgBtnDigital, @NonNull AppCompatImageView imgBtnMap,
      @NonNull AppCompatImageView imgHistory, @NonNull AppCompatImageView imgNav,
      @NonNull AppCompatImageView imgSettings, @NonNull DialogLoadAdBinding loadingAd,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView18, @NonNull TextView tvAcuracyValue,
      @NonNull TextView tvAltitudeValue, @NonNull AppCompatTextView tvAnalogSpeedUnit,
      @NonNull AppCompatTextView tvAnalogSpeedUnit2, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvAvgSpeedUnit, @NonNull TextView tvDigitalSpeed,
      @NonNull TextView tvDigitalSpeed2, @NonNull TextView tvDigitalSpeedunit,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxSpeedUnit,
      @NonNull TextView tvSetliteValue, @NonNull TextView tvTimer, @NonNull View view,
      @NonNull View view2, @Nullable View view22, @Nullable View view3, @Nullable View view44,
      @Nullable View viewCenter, @Nullable View viewuperline) {
    // Plain assignments with no checks of their own. The non-null guarantees come entirely from
    // the lookups bind has already made.
    this.rootView = rootView;
    this.ConstAnalog = ConstAnalog;
    this.ConstDigital = ConstDigital;
    this.ConstMap = ConstMap;
    this.ConstSpeed = ConstSpeed;
    this.ConstStartTrip = ConstStartTrip;
    this.btnAnalog = btnAnalog;
    this.btnDigital = btnDigital;
    this.btnEndTrip = btnEndTrip;
    this.btnMap = btnMap;
    this.btnPause = btnPause;
    this.btnRefresh = btnRefresh;
    this.btnRotate = btnRotate;
    this.btnStartTrip = btnStartTrip;
    this.btnTvAnalog = btnTvAnalog;
    this.btnTvDigital = btnTvDigital;
    this.btnTvMap = btnTvMap;
    this.cardBottom = cardBottom;
    this.consMain = consMain;
    this.consTask = consTask;
    this.constAvgSpeed = constAvgSpeed;
    this.constDistance = constDistance;
    this.constMaxSpeed = constMaxSpeed;
    this.constTtask = constTtask;
    this.constraintLayout1 = constraintLayout1;
    this.consttop = consttop;
    this.endgps = endgps;
    this.gaugeView = gaugeView;
    this.gaugeView2 = gaugeView2;
    this.imgBtnAnalog = imgBtnAnalog;
    this.imgBtnDigital = imgBtnDigital;
    this.imgBtnMap = imgBtnMap;
    this.imgHistory = imgHistory;
    this.imgNav = imgNav;
    this.imgSettings = imgSettings;
    this.loadingAd = loadingAd;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.tvAcuracyValue = tvAcuracyValue;
    this.tvAltitudeValue = tvAltitudeValue;
    this.tvAnalogSpeedUnit = tvAnalogSpeedUnit;
    this.tvAnalogSpeedUnit2 = tvAnalogSpeedUnit2;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedUnit = tvAvgSpeedUnit;
    this.tvDigitalSpeed = tvDigitalSpeed;
    this.tvDigitalSpeed2 = tvDigitalSpeed2;
    this.tvDigitalSpeedunit = tvDigitalSpeedunit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvSetliteValue = tvSetliteValue;
    this.tvTimer = tvTimer;
    this.view = view;
    this.view2 = view2;
    this.view22 = view22;
    this.view3 = view3;
    this.view44 = view44;
    this.viewCenter = viewCenter;
    this.viewuperline = viewuperline;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root that bind received, so a caller can pass it to setContentView or add
    // it to a parent.
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout parameters on the root element are then
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own root rather
    // than the parent. Attaching is done by hand below. A non-null parent still lets the inflater
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding. An exception from bind for a missing view therefore leaves
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView's tree for each id in a fixed order. For a required id the search either
   * stores the view or leaves the labelled block at the first null. Optional ids are stored
   * whatever the result. On success every required field is non-null. On failure no binding is
   * returned and an exception is thrown instead.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Records the id of the most recent required lookup. After a break out of the block, it is
    // exactly the id that was not found, which the error message below needs.
    int id;
    // A labelled block lets every failed check share one exit. A break jumps straight past the
    // return to the error code, so construction is reached only when all the required checks pass.
    missingId: {
      // Each required lookup first stores its id and only then searches. That order is what makes
      // id name the failed view at the moment of the break.
      id = R.id.ConstAnalog;
      ConstraintLayout ConstAnalog = rootView.findViewById(id);
      if (ConstAnalog == null) {
        break missingId;
      }

      id = R.id.ConstDigital;
      ConstraintLayout ConstDigital = rootView.findViewById(id);
      if (ConstDigital == null) {
        break missingId;
      }

      id = R.id.ConstMap;
      ConstraintLayout ConstMap = rootView.findViewById(id);
      if (ConstMap == null) {
        break missingId;
      }

      id = R.id.ConstSpeed;
      ConstraintLayout ConstSpeed = rootView.findViewById(id);
      if (ConstSpeed == null) {
        break missingId;
      }

      id = R.id.ConstStartTrip;
      ConstraintLayout ConstStartTrip = rootView.findViewById(id);
      if (ConstStartTrip == null) {
        break missingId;
      }

      id = R.id.btnAnalog;
      ConstraintLayout btnAnalog = rootView.findViewById(id);
      if (btnAnalog == null) {
        break missingId;
      }

      id = R.id.btnDigital;
      ConstraintLayout btnDigital = rootView.findViewById(id);
      if (btnDigital == null) {
        break missingId;
      }

      id = R.id.btnEndTrip;
      AppCompatButton btnEndTrip = rootView.findViewById(id);
      if (btnEndTrip == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ConstraintLayout btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnPause;
      AppCompatButton btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      AppCompatImageView btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnStartTrip;
      AppCompatButton btnStartTrip = rootView.findViewById(id);
      if (btnStartTrip == null) {
        break missingId;
      }

      id = R.id.btnTvAnalog;
      AppCompatTextView btnTvAnalog = rootView.findViewById(id);
      if (btnTvAnalog == null) {
        break missingId;
      }

      id = R.id.btnTvDigital;
      AppCompatTextView btnTvDigital = rootView.findViewById(id);
      if (btnTvDigital == null) {
        break missingId;
      }

      id = R.id.btnTvMap;
      AppCompatTextView btnTvMap = rootView.findViewById(id);
      if (btnTvMap == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      View cardBottom = rootView.findViewById(id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.consMain;
      ConstraintLayout consMain = rootView.findViewById(id);
      if (consMain == null) {
        break missingId;
      }

      // An optional lookup passes the id inline and does not update id. Its null result is kept
      // without a break, and a missing optional view can never be reported as the missing id.
      ConstraintLayout consTask = rootView.findViewById(R.id.consTask);

      id = R.id.constAvgSpeed;
      ConstraintLayout constAvgSpeed = rootView.findViewById(id);
      if (constAvgSpeed == null) {
        break missingId;
      }

      id = R.id.constDistance;
      ConstraintLayout constDistance = rootView.findViewById(id);
      if (constDistance == null) {
        break missingId;
      }

      id = R.id.constMaxSpeed;
      ConstraintLayout constMaxSpeed = rootView.findViewById(id);
      if (constMaxSpeed == null) {
        break missingId;
      }

      ConstraintLayout constTtask = rootView.findViewById(R.id.constTtask);

      ConstraintLayout constraintLayout1 = rootView.findViewById(R.id.constraintLayout1);

      id = R.id.consttop;
      ConstraintLayout consttop = rootView.findViewById(id);
      if (consttop == null) {
        break missingId;
      }

      AppCompatTextView endgps = rootView.findViewById(R.id.endgps);

      id = R.id.gauge_view;
      GaugeView gaugeView = rootView.findViewById(id);
      if (gaugeView == null) {
        break missingId;
      }

      id = R.id.gauge_view2;
      GaugeView2 gaugeView2 = rootView.findViewById(id);
      if (gaugeView2 == null) {
        break missingId;
      }

      id = R.id.imgBtnAnalog;
      AppCompatImageView imgBtnAnalog = rootView.findViewById(id);
      if (imgBtnAnalog == null) {
        break missingId;
      }

      id = R.id.imgBtnDigital;
      AppCompatImageView imgBtnDigital = rootView.findViewById(id);
      if (imgBtnDigital == null) {
        break missingId;
      }

      id = R.id.imgBtnMap;
      AppCompatImageView imgBtnMap = rootView.findViewById(id);
      if (imgBtnMap == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      AppCompatImageView imgHistory = rootView.findViewById(id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgNav;
      AppCompatImageView imgNav = rootView.findViewById(id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = rootView.findViewById(id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      // The sub-view is fetched as a plain View, because only its id is checked here. Its children
      // are left to the nested binding.
      View loadingAd = rootView.findViewById(id);
      if (loadingAd == null) {
        break missingId;
      }
      // Delegates to DialogLoadAdBinding.bind with the sub-view as that binding's root, so the
      // nested binding's own lookups search only inside this sub-view.
      DialogLoadAdBinding binding_loadingAd = DialogLoadAdBinding.bind(loadingAd);

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvAcuracyValue;
      TextView tvAcuracyValue = rootView.findViewById(id);
      if (tvAcuracyValue == null) {
        break missingId;
      }

      id = R.id.tvAltitudeValue;
      TextView tvAltitudeValue = rootView.findViewById(id);
      if (tvAltitudeValue == null) {
        break missingId;
      }

      id = R.id.tvAnalogSpeedUnit;
      AppCompatTextView tvAnalogSpeedUnit = rootView.findViewById(id);
      if (tvAnalogSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvAnalogSpeedUnit2;
      AppCompatTextView tvAnalogSpeedUnit2 = rootView.findViewById(id);
      if (tvAnalogSpeedUnit2 == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      TextView tvAvgSpeed = rootView.findViewById(id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedUnit;
      TextView tvAvgSpeedUnit = rootView.findViewById(id);
      if (tvAvgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvDigitalSpeed;
      TextView tvDigitalSpeed = rootView.findViewById(id);
      if (tvDigitalSpeed == null) {
        break missingId;
      }

      id = R.id.tvDigitalSpeed2;
      TextView tvDigitalSpeed2 = rootView.findViewById(id);
      if (tvDigitalSpeed2 == null) {
        break missingId;
      }

      id = R.id.tvDigitalSpeedunit;
      TextView tvDigitalSpeedunit = rootView.findViewById(id);
      if (tvDigitalSpeedunit == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      TextView tvMaxSpeed = rootView.findViewById(id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedUnit;
      TextView tvMaxSpeedUnit = rootView.findViewById(id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvSetliteValue;
      TextView tvSetliteValue = rootView.findViewById(id);
      if (tvSetliteValue == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The id here is the resource named view, which is a different thing from the local variable
      // and the field that share the name.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The last five lookups are all optional, so nothing after the view2 check can break out of
      // the block.
      View view22 = rootView.findViewById(R.id.view22);

      View view3 = rootView.findViewById(R.id.view3);

      View view44 = rootView.findViewById(R.id.view44);

      View viewCenter = rootView.findViewById(R.id.viewCenter);

      View viewuperline = rootView.findViewById(R.id.viewuperline);

      // Reached only when no required lookup was null. The nested binding is passed in place of
      // the raw loadingAd view.
      return new ContentMainBinding(rootView, ConstAnalog, ConstDigital, ConstMap, ConstSpeed,
          ConstStartTrip, btnAnalog, btnDigital, btnEndTrip, btnMap, btnPause, btnRefresh,
          btnRotate, btnStartTrip, btnTvAnalog, btnTvDigital, btnTvMap, cardBottom, consMain,
          consTask, constAvgSpeed, constDistance, constMaxSpeed, constTtask, constraintLayout1,
          consttop, endgps, gaugeView, gaugeView2, imgBtnAnalog, imgBtnDigital, imgBtnMap,
          imgHistory, imgNav, imgSettings, binding_loadingAd, textView10, textView12, textView14,
          textView18, tvAcuracyValue, tvAltitudeValue, tvAnalogSpeedUnit, tvAnalogSpeedUnit2,
          tvAvgSpeed, tvAvgSpeedUnit, tvDigitalSpeed, tvDigitalSpeed2, tvDigitalSpeedunit,
          tvDistance, tvDistanceUnit, tvMaxSpeed, tvMaxSpeedUnit, tvSetliteValue, tvTimer, view,
          view2, view22, view3, view44, viewCenter, viewuperline);
    }
    // Runs only after a break. For example, if the root has no view with id tvTimer, the block
    // exits at that check with id still equal to R.id.tvTimer. getResourceName then turns that
    // number into its full resource name, in the package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not as a null return. A
    // caller therefore never receives a binding with an unset required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
