/*
 * Runs the main screen of an Android app built on the B4A runtime: platform lifecycle, key, menu
 * and permission callbacks are forwarded to the process-wide BA object, which raises named events
 * such as activity_create and activity_resume that the static underscore methods handle. Creation
 * waits until the root layout has been measured, then builds the activity BA, initializes process
 * and activity globals, and raises create followed by resume. The create handler loads the layout,
 * starts the ad setup, chooses the UI text, and decrypts a bundled CSV of devices into a list that
 * the check button scans for this phone's brand and model. Static fields hold state shared by
 * every instance in the process, and mostCurrent points at the visible instance; the handlers
 * reach views only through it. Ads are set up by two resumable state machines that stop at each
 * WaitFor and continue when the awaited event arrives.
 */
package com.welvato.check.typec.hdmi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.rootsoft.oslibrary.OSLibrary;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event handlers read every view through it, so they depend on a live, current instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout sets it once the layout is measured, and
	 * later runs of that poller then return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; afterFirstLayout passes it as the
	 * firstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-global initializers run once per process,
     * even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Key byte arrays for decodeString; parts 0 to 2 are filled on the first call and reused,
	 * while part 3 is rewritten on every call from its seed.
	 */
	private static byte[][] keyParts;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem during create and turned into platform menu items by
     * onCreateOptionsMenu; it stays null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate that finds
     * processBA already built finishes it, and the weak reference does not keep a dead activity in
     * memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily, once per instance; null means the handler lookup has not been made yet.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only for the first activity of the process; later creations reuse it
        // and instead finish any older instance left in previousOne.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvato.check.typec.hdmi", "com.welvato.check.typec.hdmi.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density is given to BALayout so dip values in the handlers below convert
	        // to pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout clears the flag, after the
        // views have been built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below; Android rejects window features
		// requested after content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the previous instance's activity BA so process code finds none until
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created next does its work for this instance and is not
		// skipped by a flag left from an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted from here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, copies the measured size into
	 * its layout params, and then calls afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the activity paused before being measured, so the poller
			// stops without building anything.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is rescheduled
			// instead of building views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root to its measured pixel size before any views are added, so the
			// percentage-based sizes used by the handlers work against a fixed activity size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and activity wrapper, runs the globals, raises activity_create and
	 * then activity_resume; the globals run first because the create handler uses the view
	 * wrappers that _globals makes.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was being awaited; a stale
        // instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvato.check.typec.hdmi", "com.welvato.check.typec.hdmi.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so views created for this instance are numbered from 0.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only when the runtime check reports shell mode are the SHELL and CREATE events raised
        // and the activity wrapper reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvato.check.typec.hdmi.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, before the per-activity globals that create fresh
        // view wrappers; activity_create relies on both, for example _shortcuthelper from the
        // first and _checkbox1 from the second.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after the create handler ran; if another instance took over in the
		// meantime, resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so it is rebuilt
        // from the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists; any
            // reflection failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation, and the items in menuItems are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false leaves the activity without an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are placed in the action bar, and only on API 11
                    // or later.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, and the listener appends _click, so the
            // raised name matches the lowercase handler names used by the runtime.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home item raises activity_actionbarhomeclick and is consumed; every other
    // item goes to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * One listener per menu item; each carries its own lowercased event name.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class used as the target of CallSubDelayed, of the notification, and by _getprocessbaobject
     * to reach the static processBA field.
     */
    public static Class<?> getObject() {
		return main.class;
	}
   @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// A hook returning true consumes the key before any event is raised.
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	// With a keypress handler present, BACK on API 18 and later is posted to run after this
    	// callback and is consumed at once; other keys are handled right away and reach the
    	// platform only when the handler returns false.
    	if (onKeySubExist) {
    		if (keyCode == KeyCodes.KEYCODE_BACK &&
    				Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hkd = new HandleKeyDelayed();
    			hkd.kc = keyCode;
                BA.handler.post(hkd);
    			return true;
    		}
    		if (new HandleKeyDelayed().runDirectly(keyCode))
    			return true;
    	}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			// Runs on the posted path for BACK; the result is not needed because the key was
			// already consumed.
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key; false on BACK finishes the activity. For
			// BACK, _activity_keypress returns true, so the activity stays and the exit panel is
			// toggled instead.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
	    if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result from activity_keyup consumes the key,
			// false passes it to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later GetStartingIntent calls, as in _handlestartingintent
		// during resume, see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again by a new onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the next message-loop pass, and only if the instance it was
     * created for is still mostCurrent at that time.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			main current = mostCurrent;
			// A pause or a newer instance between posting and running makes this resume a no-op.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA, which routes it to code waiting on it; the hook receives
		// only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which replaces every per-activity view wrapper with a fresh
	 * one.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission, with true when its grant result is
        // PERMISSION_GRANTED; two permissions with the second denied give the events (first, true)
        // and (second, false), and grantResults is read at the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Reports whether an instance is visible, which is exactly when onPause has not cleared
     * mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public Common __c = null;
public LabelWrapper _label1 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public static boolean _pendingmarketvisit = false;
public static String _ratetitle = "";
public static String _yesbuttontext = "";
public static String _nobuttontext = "";
public static String _cancelbuttontext = "";
public static String _warningtitle = "";
public static String _oldandroidmessage = "";
public static String _exitbuttontext = "";
public static String _exitprompt = "";
public static String _moreapptext = "";
public static String _errortitle = "";
public static String _wifidisplayerrortext = "";
public static String _chromecastmissingtext = "";
public static boolean _unusedflag = false;
public static int _unusedcounter = 0;
public static boolean _unusedtoggle = false;
/**
 * Holds the decrypted device CSV text after activity_create decodes the asset.
 */
public static String _csvtext = "";
public static String _rawcsvtext = "";
/**
 * Rows loaded from the decrypted CSV, each a String array; _button1_click reads brand from column
 * 0 and model from column 3.
 */
public static List _supporteddevices = null;
/**
 * Last starting intent that was handled, so the same intent is not acted on again on each resume.
 */
public static IntentWrapper _lastintent = null;
/**
 * Created uninitialized by _process_globals and replaced by _show_notification; it is posted and
 * cancelled with id 4.
 */
public static NotificationWrapper _notification = null;
public static JavaObject _shortcuthelper = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public static adshelper _adshelper = null;
public JavaObject _analyticsagent = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public AdViewWrapper _bannerad = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public ImageViewWrapper _nativeadicon = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _exitpanel = null;
public PanelWrapper _nativeadpanel = null;
/**
 * Runs each time an instance is created: loads the layout, which binds the wrappers built by
 * _globals, then starts ads, sets texts, checks the app label, syncs the notification, adds the
 * shortcut and loads the device list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The helper is process-global, so its context is initialized only on the first creation that
// finds it uninitialized.
if (Common.Not(_shortcuthelper.IsInitialized())) { 
_shortcuthelper.InitializeContext(processBA);
 };
// Runs the ad state machine up to its first WaitFor and returns; the remainder continues only
// after activity_create ends, which is why the texts set next are ready when the exit panel reads
// them.
_initad();
_initlocalizedtext();
try {
// The analytics class is bound by name; if it cannot be loaded, the failure is recorded and
// creation goes on, and each later call into it has its own try block.
mostCurrent._analyticsagent.InitializeStatic("com.umeng.analytics.MobclickAgent");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("","",0);
 };
PackageManagerWrapper _manager = new PackageManagerWrapper();
String _appname;
try {
// The label is looked up by this package name; a failure finishes the activity and leaves the name
// empty, which the comparison below also rejects.
_appname = _manager.GetApplicationLabel("com.welvato.check.typec.hdmi");
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
mostCurrent._activity.Finish();
_appname = "";
 };
// the app stops itself when its label does not match
if ((_appname).equals("Checker for Type-C Video") == false) { 
mostCurrent._activity.Finish();
 };
// The checkbox state comes from the loaded layout; the notification is shown when it is checked
// and cancelled when not.
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
_addshortcut();
// The asset is base64 text; it is decoded and decrypted with the package name as password, written
// to the cache so LoadCSV can read it from a file, parsed with comma separators, and the file is
// deleted once the rows are in memory.
_rawcsvtext = File.ReadString(File.getDirAssets(),"type-c");
_csvtext = _decryptbase64text(_rawcsvtext,B4AApplication.getPackageName());
File.WriteString(File.getDirInternalCache(),"type-c",_csvtext);
new StringUtils();
_supporteddevices = StringUtils.LoadCSV(File.getDirInternalCache(),"type-c",BA.ObjectToChar(","));
File.Delete(File.getDirInternalCache(),"type-c");
return "";
}
/**
 * Returns true to consume a key and false to let the platform handle it; MENU only reports an
 * analytics event, while BACK reports one and toggles the exit panel.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_MENU) { 
try {
mostCurrent._analyticsagent.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("menu_click")});
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return true;
 }
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._analyticsagent.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("back_click")});
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
Common.LogImpl("","",0);
// CallSubDelayed runs _showexit by name after the current event finishes, rather than inside the
// key callback.
Common.CallSubDelayed(processBA,main.getObject(),"showExit");
return true;
 };
return false;
}
/**
 * Reports the pause to analytics, syncs the notification with the checkbox, and hides the exit and
 * native ad panels so they are closed when the screen returns.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._analyticsagent.RunMethod("onPause",new Object[]{(Object)(_getcontextobject().getObject())});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
_hideexitpanels();
return "";
}
/**
 * Handles any new starting intent, writes device details into the label, reports resume to
 * analytics, and sets banner visibility.
 */
public static String  _activity_resume() throws Exception{
OSLibrary _os1 = null;
_handlestartingintent();
_os1 = new OSLibrary();
// Each line ends with Chr(13) and Chr(10), a CR LF pair, giving six lines: brand, model,
// manufacturer, product, device and API level.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Brand Name: "+_os1.getBrand()+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+"Model Name: "+_os1.getModel()+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+"Manufacturer: "+_os1.getManufacturer()+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+"Product: "+_os1.getProduct()+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+"Device: "+_os1.getDevice()+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+"API: "+BA.NumberToString(_os1.getSDK())+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))));
try {
mostCurrent._analyticsagent.RunMethod("onResume",new Object[]{(Object)(_getcontextobject().getObject())});
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The banner is shown or hidden by the helper's answer, and only once InitAD has initialized it.
if (_adshelper.shouldHideBanner(1)) { 
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.setVisible(false);
 };
 }else {
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.setVisible(true);
 };
 };
return "";
}
public static String  _ad_adclosed() throws Exception{
Common.LogImpl("","Closed",0);
return "";
}
public static String  _ad_adopened() throws Exception{
Common.LogImpl("","Opened",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("","Failed: "+_errorcode,0);
return "";
}
public static String  _ad_receivead() throws Exception{
Common.LogImpl("","Adview received",0);
return "";
}
/**
 * Rate button on the exit panel: opens this package's store page through a market URI; a failure
 * to start it is only logged.
 */
public static String  _btn3_click() throws Exception{
_pendingmarketvisit = true;
try {
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _btn4_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Scans the device list for a row matching this phone's brand and model and shows the result in
 * the label.
 */
public static String  _button1_click() throws Exception{
OSLibrary _os1 = null;
String[] _row = null;
String _info = "";
try {
mostCurrent._analyticsagent.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("btn1_click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_os1 = new OSLibrary();
_os1.Initialize(processBA,"");
Common.LogImpl("",_os1.getBrand()+"  "+_os1.getModel(),0);
// The negative message stays unless a row matches.
_info = "Sorry, Your mobile can't support USB Type-C Video! ";
// An empty list gives limit1 = -1, so the loop does not run and the negative message is shown.
final int limit1 = _supporteddevices.getSize()-1;
for (int _i = 0; _i <= limit1; _i++) {
// Each row must have at least four columns, since column 3 is read; the first matching row wins
// and stops the scan. A brand of Samsung matches a cell " samsung " because the cell is trimmed
// and case is ignored.
_row = (String[])(_supporteddevices.Get(_i));
_os1 = new OSLibrary();
// brand is in column 0, model in column 3
if (_os1.getBrand().equalsIgnoreCase(_row[0].trim()) && _os1.getModel().equalsIgnoreCase(_row[3].trim())) { 
_info = "The mobile can support USB Type-C Video, You can connect to TV using USB Type-C video cable.";
break;
 };
 }
mostCurrent._label1.setText(BA.ObjectToCharSequence(_info));
return "";
}
/**
 * Reports the click to analytics and opens the developer's store listing in a browser.
 */
public static String  _button2_click() throws Exception{
try {
mostCurrent._analyticsagent.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("btn2_click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
new Phone.PhoneIntents();
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
return "";
}
/**
 * Launches the companion package when its label and launch intent can be read; if either lookup
 * throws, its store page is opened instead.
 */
public static String  _button4_click() throws Exception{
PackageManagerWrapper _manager = null;
IntentWrapper _in = null;
_manager = new PackageManagerWrapper();
try {
Common.LogImpl("",""+_manager.GetApplicationLabel("com.welvato.wifidisplayhelper"),0);
_manager = new PackageManagerWrapper();
Common.StartActivity(processBA,(Object)(_manager.GetApplicationIntent("com.welvato.wifidisplayhelper").getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
_in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id=com.welvato.wifidisplayhelper");
Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
public static void  _unifiedadloaded_event(String _methodname, Object[] _args) throws Exception{
}
/**
 * Base64-decodes the text, decrypts the bytes with the password through B4XEncryption, and returns
 * them as UTF-8; a decode or decryption failure propagates to the caller.
 */
public static String  _decryptbase64text(String _base64text,String _password) throws Exception{
StringUtils _u = null;
byte[] _b = null;
_u = new StringUtils();
_b = new B4XEncryption().Decrypt(_u.DecodeBase64(_base64text),_password);
return Common.BytesToString(_b,(int) (0),_b.length,"utf8");
}
public static Object  _getactivityobject() throws Exception{
return new Reflection().GetActivity(processBA);
}
/**
 * Reads the static processBA field of this class through JavaObject; getObject() prints as "class
 * " followed by the full class name, and taking from index 6 leaves just the name.
 */
public static JavaObject  _getprocessbaobject() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// strips the "class " prefix from the class name
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring((int) (6)));
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("processBA"));
}
/**
 * Context held by processBA; passed as the first argument to every analytics call.
 */
public static JavaObject  _getcontextobject() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessbaobject().GetField("context"));
}
/**
 * Gives each new instance fresh wrappers; LoadLayout in activity_create then binds the layout's
 * views to the wrappers with matching names, and the rest are filled by the ad code.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._analyticsagent = new JavaObject();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._nativeadicon = new ImageViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._exitpanel = new PanelWrapper();
mostCurrent._nativeadpanel = new PanelWrapper();
return "";
}
public static String  _hide_notification() throws Exception{
// Only a notification built by _show_notification is initialized; id 4 matches the one used there.
if (_notification.IsInitialized()) { 
_notification.Cancel((int) (4));
 };
return "";
}
/**
 * Each panel is hidden only if the ad code has already built it.
 */
public static String  _hideexitpanels() throws Exception{
if (mostCurrent._exitpanel.IsInitialized()) { 
mostCurrent._exitpanel.setVisible(false);
 };
if (mostCurrent._nativeadpanel.IsInitialized()) { 
mostCurrent._nativeadpanel.setVisible(false);
 };
return "";
}
public static String  _iad_adclosed() throws Exception{
Common.LogImpl("","Closed",0);
return "";
}
public static String  _iad_adopened() throws Exception{
Common.LogImpl("","Opened",0);
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("","Failed: "+_errorcode,0);
return "";
}
public static String  _iad_receivead() throws Exception{
Common.LogImpl("","IAd received. Now wait for the right moment to show the ad.",0);
return "";
}
/**
 * Starting the resumable sub runs it until its first WaitFor, then control returns to
 * activity_create.
 */
public static void  _initad() throws Exception{
ResumableSub_InitAD rsub = new ResumableSub_InitAD(null);
rsub.resume(processBA, null);
}
/**
 * States run in order: 0 initializes the ads helper and waits for mobileads_ready; 1 and 3 request
 * consent when the status is UNKNOWN or REQUIRED; 4 and 6 show the consent form when still
 * required and available; 7 loads the open ad unit, adds the banner and starts the native ad.
 * States 8, 9 and 10 are the resume points after each wait, and -1 ends it.
 */
public static class ResumableSub_InitAD extends BA.ResumableSub {
public ResumableSub_InitAD(main parent) {
this.parent = parent;
}
main parent;
AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;
Map _adaptivesize = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    break;

                case 0:
this.state = 1;
Common.LogImpl("","InitAD",0);
main._adshelper._initialize(main.processBA);
_m = new AdViewWrapper.MobileAdsWrapper();
// After WaitFor the state becomes 8 and the switch is left; the return after the switch exits
// until the mobileads_ready event resumes the machine.
Common.WaitFor("mobileads_ready", main.processBA, this, _m.Initialize(main.processBA));
this.state = 8;
break;

case 1:
this.state = 4;
// Either status leads to a consent request first; any other status goes straight to the form
// check.
if ((main._adshelper.getConsentStatus()).equals("UNKNOWN") || (main._adshelper.getConsentStatus()).equals("REQUIRED")) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
Common.WaitFor("complete", main.processBA, this, main._adshelper.requestConsent(false));
this.state = 9;
return;

case 4:
this.state = 7;
// The form is shown only when consent is still required after the request and the helper reports a
// form is available.
if ((main._adshelper.getConsentStatus()).equals("REQUIRED") && main._adshelper.isFormAvailable()) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
Common.WaitFor("complete", main.processBA, this, main._adshelper.showConsentForm());
this.state = 10;
return;

case 7:
this.state = -1;
Common.LogImpl("","Consent: "+main._adshelper.getConsentStatus(),0);
// The OpenAd prefix makes the open ad's callbacks arrive at _openad_receivead and
// _openad_failedtoreceivead.
main._adshelper.initAdUnit("",main.getObject(),"OpenAd");
_adaptivesize = new Map();
_adaptivesize = main._adshelper.getAdaptiveSize();
// The adaptive size map supplies the native size value and the width and height used to place the
// banner at the top-left corner.
main.mostCurrent._bannerad.Initialize2(main.mostCurrent.activityBA,"","",_adaptivesize.Get("native"));
main.mostCurrent._activity.AddView(main.mostCurrent._bannerad.getObject(),(int) (0),(int) (0),(int)(BA.ObjectToNumber(_adaptivesize.Get("width"))),(int)(BA.ObjectToNumber(_adaptivesize.Get("height"))));
main.mostCurrent._bannerad.LoadAd();
main._loadunifiednativead();
continue;

case 8:
this.state = 1;
continue;

case 9:
this.state = 4;
// result[0] of the complete event holds the success flag.
_success = (Boolean) result[0];
continue;

case 10:
this.state = 7;
_success = (Boolean) result[0];
continue;

default:
continue;
            }
            return;
        }
    }
}
/**
 * Picks one of two text sets by comparing the three-letter language code from AHLocale with a
 * fixed literal: the matching branch fills Chinese strings, the other English ones; it runs after
 * LoadLayout because it writes into the bound buttons.
 */
public static String  _initlocalizedtext() throws Exception{
AHLocale _ahl = null;
_ahl = new AHLocale();
_ahl.Initialize();
if (_ahl.getISO3Language().equals("")) { 
mostCurrent._button1.setText(BA.ObjectToCharSequence("检查Type-C Video"));
mostCurrent._button2.setText(BA.ObjectToCharSequence(""));
_ratetitle = "";
_yesbuttontext = "";
_nobuttontext = "";
_cancelbuttontext = "";
_warningtitle = "";
_oldandroidmessage = "安卓版本低于4.1,无法支持无线显示!";
_exitbuttontext = "";
_exitprompt = "退出Type-C Video检查助手?";
_moreapptext = "";
_errortitle = "";
_wifidisplayerrortext = "不能打开无线显示!";
_chromecastmissingtext = "不能找到谷歌投影应用! 立刻去谷歌市场下载?";
 }else {
mostCurrent._button1.setText(BA.ObjectToCharSequence("Check Type-C Video"));
mostCurrent._button2.setText(BA.ObjectToCharSequence("More"));
_ratetitle = "Rate";
_yesbuttontext = "Yes";
_nobuttontext = "No,Thanks";
_cancelbuttontext = "Cancel";
_warningtitle = "Warning!";
_oldandroidmessage = "Android version less than 4.1 , don't support Wifi Display!";
_exitbuttontext = "Exit";
_exitprompt = "Exit the Checker for Type-C Video?";
_moreapptext = "More APP!";
_errortitle = "Error";
_wifidisplayerrortext = "Can not start Wifi Display!";
_chromecastmissingtext = "Can't find Chromecast App! Do you want to download from google play?";
 };
return "";
}
/**
 * Loads an interstitial only if its wrapper has been initialized.
 */
public static String  _loadinterstitialad() throws Exception{
if (mostCurrent._interstitialad.IsInitialized()) { 
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
/**
 * Starts the native ad machine, which builds the exit panel at once and then waits for the ad to
 * load.
 */
public static void  _loadunifiednativead() throws Exception{
ResumableSub_LoadUnifiedNativeAd rsub = new ResumableSub_LoadUnifiedNativeAd(null);
rsub.resume(processBA, null);
}
/**
 * State 0 builds the exit panel and starts the ad request, then waits for unifiedadloaded_event;
 * 27 stores the event's method name and arguments; 6 to 12 build the headline, body,
 * call-to-action, icon and badge views; 13 to 25 add a media view for video or images; 26 binds
 * the ad and adds the hidden panel.
 */
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
public ResumableSub_LoadUnifiedNativeAd(main parent) {
this.parent = parent;
}
main parent;
ColorDrawable _cdw = null;
ButtonWrapper _btn3 = null;
ButtonWrapper _btn4 = null;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _videooptions = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeunifiedad = null;
JavaObject _nativeunifiedadview = null;
PanelWrapper _content = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lbl2 = null;
LabelWrapper _lbl3 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
LabelWrapper _lblad = null;
PanelWrapper _contenttv = null;
JavaObject _vid = null;
JavaObject _mediaview = null;
List _images = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                break;

            case 0:
this.state = 1;
_cdw = new ColorDrawable();
// Black background with a 10 dip corner radius for the exit panel.
_cdw.Initialize(Common.Colors.Black,Common.DipToCurrent((int) (10)));
main.mostCurrent._exitpanel.Initialize(main.mostCurrent.activityBA,"panel4");
main.mostCurrent._exitpanel.setBackground((Drawable)(_cdw.getObject()));
main.mostCurrent._exitpanel.setVisible(false);
_btn3 = new ButtonWrapper();
_btn3.Initialize(main.mostCurrent.activityBA,"btn3");
_btn3.setText(BA.ObjectToCharSequence(main._ratetitle));
// Rate sits at 10% and Exit at 60% of the width, each 30% wide and 10% of the height tall; the
// panel itself starts at 68% of the height, so on a 2000 px tall activity it spans 1360 to 1560
// px.
main.mostCurrent._exitpanel.AddView((View)(_btn3.getObject()),Common.PerXToCurrent((float) (10),main.mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (30),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA));
_btn4 = new ButtonWrapper();
_btn4.Initialize(main.mostCurrent.activityBA,"btn4");
_btn4.setText(BA.ObjectToCharSequence(main._exitbuttontext));
main.mostCurrent._exitpanel.AddView((View)(_btn4.getObject()),Common.PerXToCurrent((float) (60),main.mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (30),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA));
main.mostCurrent._activity.AddView((View)(main.mostCurrent._exitpanel.getObject()),(int) (0),Common.PerYToCurrent((float) (68),main.mostCurrent.activityBA),Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA));
_adunitid = "";
_ctxt = new JavaObject();
_ctxt.InitializeContext(main.processBA);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// The proxy raises UnifiedAdLoaded events from the loader's listener; WaitFor below waits on that
// event with the builder as sender, and result carries the method name and its argument array.
_onunifiedadloadedlistener = (Object)(_builder.CreateEventFromUI(main.processBA,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null));
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// MyAdListener is built by name with the UnifiedNativeAd prefix, so its callbacks arrive at the
// _unifiednativead_ handlers below.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{(Object)("UnifiedNativeAd")});
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
_videooptions = new JavaObject();
_videooptions.InitializeNewInstance("com.google.android.gms.ads.nativead.NativeAdOptions.Builder",(Object[])(Common.Null));
_builder.RunMethod("withNativeAdOptions",new Object[]{(Object)(_videooptions.RunMethodJO("setAdChoicesPlacement",new Object[]{(Object)(2)}).RunMethodJO("build",(Object[])(Common.Null)).getObject())});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(Common.Null)));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(Common.Null));
_adloader.RunMethod("loadAd",new Object[]{(Object)(_adrequestbuilder.RunMethod("build",(Object[])(Common.Null)))});
Common.WaitFor("unifiedadloaded_event", main.processBA, this, _builder.getObject());
this.state = 27;
break;

case 27:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
continue;

case 1:
this.state = 6;
// A null argument array means the event carried no ad, so the machine returns without building any
// views.
if (_args== null) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_nativeunifiedad = new JavaObject();
// The first argument of the loaded callback is the native ad itself.
_nativeunifiedad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
_nativeunifiedadview = new JavaObject();
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
main.mostCurrent._nativeadpanel = new PanelWrapper();
main.mostCurrent._nativeadpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_nativeunifiedadview.getObject()));
_content = new PanelWrapper();
_content.Initialize(main.mostCurrent.activityBA,"");
main.mostCurrent._nativeadpanel.AddView((View)(_content.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (42),main.mostCurrent.activityBA));
_lbl1 = new LabelWrapper();
_lbl1.Initialize(main.mostCurrent.activityBA,"");
_lbl1.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",(Object[])(Common.Null))));
_lbl1.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl1.setColor(Common.Colors.White);
_lbl1.setTextColor(Common.Colors.Black);
_lbl1.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lbl1.setTextSize((float) (13));
// Headline goes right of the icon slot: x is 10% of the height and width is 100% of the width
// minus 20% of the height; on 1080 x 2000 px it is at (200, 20) with size 680 x 100.
_content.AddView((View)(_lbl1.getObject()),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (1),main.mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA)-Common.PerYToCurrent((float) (20),main.mostCurrent.activityBA)),Common.PerYToCurrent((float) (5),main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl1.getObject())});
_lbl2 = new LabelWrapper();
_lbl2.Initialize(main.mostCurrent.activityBA,"");
_lbl2.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",(Object[])(Common.Null))));
_lbl2.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl2.setColor(Common.Colors.White);
_lbl2.setTextColor(Common.Colors.Black);
_lbl2.setTypeface(Common.Typeface.DEFAULT);
_lbl2.setTextSize((float) (11));
_content.AddView((View)(_lbl2.getObject()),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (6),main.mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA)-Common.PerYToCurrent((float) (20),main.mostCurrent.activityBA)),Common.PerYToCurrent((float) (5),main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setBodyView",new Object[]{(Object)(_lbl2.getObject())});
_lbl3 = new LabelWrapper();
_lbl3.Initialize(main.mostCurrent.activityBA,"");
_lbl3.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getCallToAction",(Object[])(Common.Null))));
_lbl3.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl3.setColor(Common.Colors.Blue);
_lbl3.setTextColor(Common.Colors.White);
_lbl3.setTypeface(Common.Typeface.DEFAULT);
_lbl3.setTextSize((float) (12));
_lbl3.setGravity(Common.Gravity.CENTER);
// Call-to-action is a square of 10% of the height at the right edge; on 1080 x 2000 px it starts
// at x = 880 and is 200 px square.
_content.AddView((View)(_lbl3.getObject()),(int) (Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA)-Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setCallToActionView",new Object[]{(Object)(_lbl3.getObject())});
_logo = new JavaObject();
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativeunifiedad.RunMethod("getIcon",(Object[])(Common.Null)));
continue;

case 7:
this.state = 12;
// With an icon its drawable fills a registered icon view; without one a white placeholder takes
// the same slot but is not registered with the ad view.
if (_logo.IsInitialized()) { 
this.state = 9;
}else {
this.state = 11;
}
continue;

case 9:
this.state = 12;
_logoview = new PanelWrapper();
_logoview.Initialize(main.mostCurrent.activityBA,"");
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[])(Common.Null))));
_content.AddView((View)(_logoview.getObject()),(int) (0),Common.PerYToCurrent((float) (1),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
continue;

case 11:
this.state = 12;
_logoview = new PanelWrapper();
_logoview.Initialize(main.mostCurrent.activityBA,"");
_logoview.setColor(Common.Colors.White);
_content.AddView((View)(_logoview.getObject()),(int) (0),Common.PerYToCurrent((float) (1),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (10),main.mostCurrent.activityBA));
continue;

case 12:
this.state = 13;
_lblad = new LabelWrapper();
_lblad.Initialize(main.mostCurrent.activityBA,"");
_lblad.setTextSize((float) (14));
_lblad.setTextColor(Common.Colors.Black);
_lblad.setColor(Common.Colors.White);
_lblad.setText(BA.ObjectToCharSequence(""));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(Common.Gravity.CENTER);
// A small badge label, 25 x 16 dip, placed over the top-left corner of the icon slot.
_content.AddView((View)(_lblad.getObject()),(int) (0),Common.PerYToCurrent((float) (1),main.mostCurrent.activityBA),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (16)));
_contenttv = new PanelWrapper();
_contenttv.Initialize(main.mostCurrent.activityBA,"");
// The media container starts at 11% of the height and is 30% tall, inside the 42% tall content
// panel.
_content.AddView((View)(_contenttv.getObject()),(int) (0),Common.PerYToCurrent((float) (11),main.mostCurrent.activityBA),Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (30),main.mostCurrent.activityBA));
_vid = new JavaObject();
// The video controller is read from the ad's media content; an initialized wrapper selects the
// video path, otherwise the image path is used.
_vid = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativeunifiedad.RunMethodJO("getMediaContent",(Object[])(Common.Null)).RunMethod("getVideoController",(Object[])(Common.Null)));
continue;

case 13:
this.state = 26;
if (_vid.IsInitialized()) { 
this.state = 15;
}else {
this.state = 17;
}
continue;

case 15:
this.state = 26;
Common.LogImpl("","Video AD",0);
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_contenttv.setColor(Common.Colors.White);
_contenttv.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (30),main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
continue;

case 17:
this.state = 18;
Common.LogImpl("","Image AD",0);
_images = new List();
_images = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_nativeunifiedad.RunMethod("getImages",(Object[])(Common.Null))));
continue;

case 18:
this.state = 25;
if (_images.IsInitialized()) { 
this.state = 20;
}
continue;

case 20:
this.state = 21;
continue;

case 21:
this.state = 24;
// A media view for images is added only when the ad supplies at least one image; otherwise the
// container stays empty.
if (_images.getSize()>0) { 
this.state = 23;
}
continue;

case 23:
this.state = 24;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_contenttv.setColor(Common.Colors.White);
_contenttv.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (30),main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setImageView",new Object[]{(Object)(_mediaview.getObject())});
continue;

case 24:
this.state = 25;
continue;

case 25:
this.state = 26;
continue;

case 26:
this.state = -1;
// The ad is bound only after every asset view has been registered, so the ad view links those
// views to this ad.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativeunifiedad.getObject())});
main.mostCurrent._nativeadpanel.setColor(Common.Colors.Black);
// The panel is added hidden at 21% of the height; _showexit later shows it together with the exit
// panel.
main.mostCurrent._nativeadpanel.setVisible(false);
main.mostCurrent._activity.AddView((View)(main.mostCurrent._nativeadpanel.getObject()),(int) (0),Common.PerYToCurrent((float) (21),main.mostCurrent.activityBA),Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),Common.PerYToCurrent((float) (42),main.mostCurrent.activityBA));
continue;

default:
continue;
            }
            return;
        }
    }
}
public static String  _nativead_adopened() throws Exception{
Common.LogImpl("","NativeAd_AdOpened",0);
return "";
}
public static String  _nativead_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("","NativeAd_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public static String  _nativead_receivead() throws Exception{
Common.LogImpl("","NativeAd_ReceiveAd",0);
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
String _message = "OpenAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",(Object)(_errorcode));
Common.LogImpl("",_message,Common.Colors.Green);
return "";
}
public static String  _openad_receivead() throws Exception{
Common.LogImpl("","OpenAd_ReceiveAd",Common.Colors.Green);
return "";
}
/**
 * Sets the flag before calling the three initializers, so a failure is thrown once as a
 * RuntimeException and is not retried on the next creation.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            starter._process_globals();
            firebasemessaging._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
// XOR-decodes the bytes in place with the package name, version name, version code and a value derived from the seed.
public static String decodeString(byte[] data, int seed) throws Exception {
    // All the work runs in the instance initializer of the anonymous Runnable, at construction;
    // run() is empty, and the caller's array is changed in place before it is turned into a UTF-8
    // string.
    new Runnable() {
        {
            // Integer division truncates, so seeds 10 and 11 both give 5 + 577837 = 577842, which
            // is 0x0008D132 and becomes the bytes 00 08 D1 32 below.
            int mixed = seed / 2 + 577837;
            if (main.keyParts == null) {
                main.keyParts = new byte[4][];
                main.keyParts[0] = BA.packageName.getBytes("UTF8");
                main.keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.keyParts[1].length == 0) {
                    main.keyParts[1] = "".getBytes("UTF8");
                }
                // The cast keeps only the low 8 bits of versionCode; a version code of 300 gives
                // the byte 44.
                main.keyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            main.keyParts[3] = new byte[]{(byte) (mixed >>> 24), (byte) (mixed >>> 16), (byte) (mixed >>> 8), (byte) mixed};
            // Every part is XORed across the whole array, cycling through the part by index modulo
            // its length; with a 4-byte part, index 5 uses part byte 1.
            for (int part = 0; part < 4; part++) {
                int index = 0;
                try {
                    while (true) {
                        byte[] buffer = data;
                        if (index >= buffer.length) {
                            break;
                        }
                        buffer[index] ^= main.keyParts[part][index % main.keyParts[part].length];
                        index++;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(data, "UTF8");
}
/**
 * Resets every process-wide static and creates uninitialized wrappers; it is reached only through
 * initializeProcessGlobals, so it runs once per process.
 */
public static String  _process_globals() throws Exception{
_pendingmarketvisit = true;
_ratetitle = "";
_yesbuttontext = "";
_nobuttontext = "";
_cancelbuttontext = "";
_warningtitle = "";
_oldandroidmessage = "";
_exitbuttontext = "";
_exitprompt = "";
_moreapptext = "";
_errortitle = "";
_wifidisplayerrortext = "";
_chromecastmissingtext = "";
_unusedflag = false;
_unusedcounter = (int) (0);
_unusedtoggle = false;
_shortcuthelper = new JavaObject();
_csvtext = "";
_rawcsvtext = "";
_supporteddevices = new List();
_lastintent = new IntentWrapper();
_notification = new NotificationWrapper();
_adshelper = new adshelper();
return "";
}
/**
 * Logs the starting intent's extras and acts on an intent only when it differs from the last
 * handled one, per equals.
 */
public static String  _handlestartingintent() throws Exception{
IntentWrapper _i = null;
String _s = "";
_i = new IntentWrapper();
_i = mostCurrent._activity.GetStartingIntent();
Common.LogImpl("",_i.ExtrasToString(),0);
if (!_lastintent.equals(_i)) { 
_lastintent = _i;
// a "body" extra may carry a link to open in the browser
if (_i.HasExtra("body")) { 
_s = BA.ObjectToString(_i.GetExtra("body"));
if (_s.contains("https://")) { 
_s = _s.substring(_s.indexOf("https://"));
new Phone.PhoneIntents();
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_s));
 }else if(_s.contains("http://")) { 
_s = _s.substring(_s.indexOf("http://"));
new Phone.PhoneIntents();
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_s));
 };
 };
 };
return "";
}
/**
 * Broadcasts a home-screen shortcut for the main component once; the preference flag is set only
 * after the broadcast has been sent, so a failure before it lets a later run try again.
 */
public static String  _addshortcut() throws Exception{
IntentWrapper _in = null;
IntentWrapper _pin = null;
CanvasWrapper.BitmapWrapper _ic = null;
preferenceactivity.PreferenceManager _prefs = null;
_prefs = new preferenceactivity.PreferenceManager();
if (_prefs.GetBoolean("typecshortcutinstalled")) { 
return "";
 };
Common.LogImpl("","",0);
_in = new IntentWrapper();
_in.Initialize("","");
_in.SetComponent("com.welvato.check.typec.hdmi/.main");
_pin = new IntentWrapper();
_pin.Initialize("","");
_pin.PutExtra("android.intent.extra.shortcut.INTENT",(Object)(_in.getObject()));
_pin.PutExtra("android.intent.extra.shortcut.NAME","Checker for Type-C Video");
new CanvasWrapper.BitmapWrapper();
_ic = new CanvasWrapper.BitmapWrapper();
// The asset icon is passed to shortcutIcon on the object that _shortcuthelper wraps, which
// activity_create set up with InitializeContext.
_ic = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(_ic, (Bitmap)(_shortcuthelper.RunMethod("shortcutIcon",new Object[]{(Object)(Common.LoadBitmap(File.getDirAssets(),"icons.png").getObject())})));
_pin.PutExtra("android.intent.extra.shortcut.ICON",(Object)(_ic.getObject()));
_pin.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
new Phone();
Phone.SendBroadcastIntent(_pin.getObject());
_prefs.SetBoolean("typecshortcutinstalled",true);
return "";
}
/**
 * Builds a notification with the helper class nb6 on the default channel, with a 24 dip icon and
 * main as its tap target, and posts it with id 4, the same id _hide_notification cancels.
 */
public static String  _show_notification() throws Exception{
nb6 _nb = null;
_nb = new nb6();
_nb._initialize(processBA,"default",B4AApplication.getLabelName(),"").SetIcon(Common.LoadBitmapResize(File.getDirAssets(),"icons.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),false));
_notification = _nb.CreateNotification(B4AApplication.getLabelName(),"Tap here to set","tag1",main.getObject());
_notification.Notify((int) (4));
return "";
}
/**
 * Each call flips the exit panel; the native ad panel follows it and the banner takes the opposite
 * state. Hidden panels become visible with the banner hidden, and the next BACK reverses both;
 * nothing happens before the ad code has built the exit panel.
 */
public static String  _showexit() throws Exception{
if (mostCurrent._exitpanel.IsInitialized()) { 
mostCurrent._exitpanel.setVisible(Common.Not(mostCurrent._exitpanel.getVisible()));
if (mostCurrent._nativeadpanel.IsInitialized()) { 
mostCurrent._nativeadpanel.setVisible(mostCurrent._exitpanel.getVisible());
mostCurrent._bannerad.setVisible(Common.Not(mostCurrent._nativeadpanel.getVisible()));
 };
 };
return "";
}
public static String  _unifiednativead_adopened() throws Exception{
Common.LogImpl("","UnifiedNativeAd_AdOpened",0);
return "";
}
public static String  _unifiednativead_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("","UnifiedNativeAd_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public static String  _unifiednativead_receivead() throws Exception{
Common.LogImpl("","UnifiedNativeAd_ReceiveAd",0);
return "";
}
// scales the icon to 48dp square unless it already has that size
public Bitmap shortcutIcon(Bitmap bitmap) {
    // With a density of 3 the target is 144 px, so a 144 x 144 bitmap is returned unchanged while
    // a 192 x 192 one is scaled down.
    int size = (int) (getResources().getDisplayMetrics().density * 48.0F);
    return bitmap.getWidth() != size || bitmap.getHeight() != size ? Bitmap.createScaledBitmap(bitmap, size, size, true)
            : bitmap;
}
/**
 * Turns AdListener callbacks into runtime events named by the lowercased prefix plus a suffix,
 * raised through raiseEventFromDifferentThread; for example the prefix UnifiedNativeAd and a load
 * give unifiednativead_receivead.
 */
public static class MyAdListener extends AdListener {
    String eventName;

    public MyAdListener(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    @Override
    public void onAdClosed() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error's string form is the single argument of the failedtoreceivead event.
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                new Object[]{String.valueOf(error)});
    }

    @Override
    public void onAdOpened() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }

    @Override
    public void onAdLoaded() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}
}
