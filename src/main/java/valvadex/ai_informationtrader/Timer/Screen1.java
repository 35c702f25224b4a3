/*
 * Builds one App Inventor screen that counts aloud: a label holds a number, START, STOP, RESET and
 * EXIT buttons drive a Clock, and four language buttons retarget a TextToSpeech component.
 * Creation has two phases. run(CallContext) either pushes each component, handler and property
 * block straight into a live REPL session, or queues component descriptors, event registrations
 * and deferred property setters onto cons lists. $define then runs run(), reverses those queues
 * and creates, configures and initializes the components in order. At run time dispatchEvent finds
 * a handler bound under a name such as BStart$Click in the form environment and applies it through
 * the nested frame, whose selector switch must match the selector numbers given in the
 * constructor.
 */
package valvadex.ai_informationtrader.Timer;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that is also Runnable. Component fields are assigned and read by reflection using each
 * component's symbol name (SlotSet and SlotGet in $define), so every field name must stay
 * identical to the symbol string queued in run, for example the field counter and the symbol
 * "counter".
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live form. run(CallContext) clears it, and $define sets it to this only
     * after run has returned, so it is null while the creation queues are being filled.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument method whose body returns null. $define queues it as the value thunk of the
     * *the-null-value* global variable, so that variable is bound to null.
     */
    static ModuleMethod nullThunk = null;
    /**
     * Wrapped in a Promise by run when not in the REPL and forced in $define's after-creation
     * loop, before any component is created; it applies the six screen-level properties.
     */
    static ModuleMethod screenPropsThunk = null;
    /**
     * Each component has a pair of thunks: the plain one is handed to addComponentWithinRepl in a
     * REPL session, and the Init one is queued in components-to-create and applied by $define's
     * second loop. The two bodies of each pair set identical properties, so a change to one must
     * be copied to the other or REPL and built behaviour will differ. These fields are static, so
     * every new Screen1 overwrites them with methods bound to its own frame.
     */
    static ModuleMethod horizontalArrangement3InitThunk = null;
    static ModuleMethod horizontalArrangement3Thunk = null;
    static ModuleMethod languageLabelThunk = null;
    static ModuleMethod languageLabelInitThunk = null;
    static ModuleMethod verticalArrangement1Thunk = null;
    static ModuleMethod verticalArrangement1InitThunk = null;
    static ModuleMethod counterThunk = null;
    static ModuleMethod counterInitThunk = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod horizontalArrangement1InitThunk = null;
    static ModuleMethod bStartThunk = null;
    static ModuleMethod bStartInitThunk = null;
    static ModuleMethod bStopThunk = null;
    static ModuleMethod bStopInitThunk = null;
    static ModuleMethod bResetThunk = null;
    static ModuleMethod bResetInitThunk = null;
    static ModuleMethod bExitThunk = null;
    static ModuleMethod bExitInitThunk = null;
    static ModuleMethod horizontalArrangement2Thunk = null;
    static ModuleMethod horizontalArrangement2InitThunk = null;
    static ModuleMethod frThunk = null;
    static ModuleMethod frInitThunk = null;
    static ModuleMethod geThunk = null;
    static ModuleMethod geInitThunk = null;
    static ModuleMethod esThunk = null;
    static ModuleMethod esInitThunk = null;
    static ModuleMethod enThunk = null;
    static ModuleMethod enInitThunk = null;
    static ModuleMethod textToSpeechThunk = null;
    static ModuleMethod textToSpeechInitThunk = null;

    /**
     * Names given to the public ModuleMethod fields built in the constructor; the frame routes
     * calls by selector, not by these names.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYM;
    static final SimpleSymbol DISPATCH_EVENT_SYM;
    static final SimpleSymbol SEND_ERROR_SYM;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
    static final SimpleSymbol ADD_TO_EVENTS_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENV_SYM;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENV_SYM;
    static final SimpleSymbol LOOKUP_IN_FORM_ENV_SYM;
    static final SimpleSymbol ADD_TO_FORM_ENV_SYM;
    static final SimpleSymbol ANDROID_LOG_FORM_SYM;

    /**
     * Class names are kept as FString so Invoke.make in $define can instantiate them by name. Each
     * class has a second copy with a _REPL suffix that is passed only on the REPL path, and the
     * two copies hold the same text.
     */
    static final FString TEXT_TO_SPEECH_CLASS_REPL;
    static final SimpleSymbol PITCH;
    static final FString TEXT_TO_SPEECH_CLASS;
    static final SimpleSymbol TIMER;
    static final SimpleSymbol CLOCK1_TIMER_SYM;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Argument type list (a single text) used to coerce the spoken value in Clock1$Timer's Speak
     * call. The PLUS and GREATER_THAN lists name two numbers, so callYailPrimitive converts the
     * label's text to a number before adding or comparing.
     */
    static final PairWithPosition SPEAK_TYPES_TIMER;
    static final DFloNum FAST_SPEECH_RATE_TIMER;
    static final SimpleSymbol NUMBER_TYPE;
    static final PairWithPosition PLUS_TYPES_TIMER;
    static final PairWithPosition GREATER_THAN_TYPES_TIMER;
    static final FString CLOCK_CLASS;
    static final FString CLOCK_CLASS_REPL;
    static final SimpleSymbol EN_CLICK_SYM;
    static final FString BUTTON_CLASS_EN;
    static final SimpleSymbol EN_SYM;
    static final FString BUTTON_CLASS_EN_REPL;
    static final SimpleSymbol ES_CLICK_SYM;
    static final FString BUTTON_CLASS_ES;
    static final SimpleSymbol ES_SYM;
    static final FString BUTTON_CLASS_ES_REPL;
    static final SimpleSymbol GE_CLICK_SYM;
    static final FString BUTTON_CLASS_GE;
    static final SimpleSymbol GE_SYM;
    static final FString BUTTON_CLASS_GE_REPL;
    static final SimpleSymbol FR_CLICK_SYM;
    static final FString BUTTON_CLASS_FR;
    static final SimpleSymbol FR_SYM;
    static final FString BUTTON_CLASS_FR_REPL;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_HA2;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_HA2_REPL;
    static final SimpleSymbol BEXIT_CLICK_SYM;
    static final FString BUTTON_CLASS_BEXIT;
    /**
     * Same value as BSTART_WIDTH, BSTOP_WIDTH and BRESET_WIDTH, so the four buttons in
     * HorizontalArrangement1 share one width; change them together to keep the row even.
     */
    static final IntNum BEXIT_WIDTH;
    static final SimpleSymbol BEXIT;
    static final FString BUTTON_CLASS_BEXIT_REPL;
    static final SimpleSymbol BRESET_CLICK_SYM;
    /**
     * Read only by BReset$Click, where it is coerced to text before it is stored, so after a reset
     * the label reads "0", as it does after creation.
     */
    static final IntNum ZERO;
    static final FString BUTTON_CLASS_BRESET;
    static final IntNum BRESET_WIDTH;
    static final SimpleSymbol BRESET;
    static final FString BUTTON_CLASS_BRESET_REPL;
    static final SimpleSymbol BSTOP_CLICK_SYM;
    static final FString BUTTON_CLASS_BSTOP;
    static final IntNum BSTOP_WIDTH;
    static final FString BUTTON_CLASS_BSTOP_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BSTART_CLICK_SYM;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol BSTOP;
    static final PairWithPosition SPEAK_TYPES_BSTART;
    static final SimpleSymbol SPEAK;
    static final DFloNum FAST_SPEECH_RATE_BSTART;
    static final SimpleSymbol SPEECH_RATE;
    static final PairWithPosition GREATER_THAN_TYPES_BSTART;
    /**
     * The comparison is strictly greater than: a count of 100 is still spoken at the normal rate
     * and 101 is the first value that switches TextToSpeech1 to the fast rate.
     */
    static final IntNum HUNDRED;
    static final PairWithPosition PLUS_TYPES_BSTART;
    static final FString BUTTON_CLASS_BSTART;
    static final IntNum BSTART_WIDTH;
    static final SimpleSymbol BSTART;
    static final FString BUTTON_CLASS_BSTART_REPL;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_HA1;
    static final IntNum TWO;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_HA1_REPL;
    static final FString LABEL_CLASS_COUNTER;
    static final IntNum COUNTER_TEXT_COLOR;
    static final SimpleSymbol TEXT_COLOR;
    static final IntNum COUNTER_FONT_SIZE;
    static final SimpleSymbol COUNTER;
    static final FString LABEL_CLASS_COUNTER_REPL;
    static final FString VERTICAL_ARRANGEMENT_CLASS;
    static final IntNum THREE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT_CLASS_REPL;
    static final FString LABEL_CLASS_LANGUAGE;
    static final SimpleSymbol TEXT_ALIGNMENT;
    /**
     * Used as the counting step, as TextToSpeech1's Pitch and normal SpeechRate, and as the
     * language label's typeface and alignment. BReset$Click stores this same value as SpeechRate,
     * which undoes the fast rate set past 100.
     */
    static final IntNum ONE;
    static final SimpleSymbol FONT_TYPEFACE;
    static final IntNum LANGUAGE_FONT_SIZE;
    static final SimpleSymbol FONT_SIZE;
    static final SimpleSymbol FONT_BOLD;
    static final IntNum LANGUAGE_BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final FString LABEL_CLASS_LANGUAGE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_HA3;
    static final IntNum MINUS_TWO;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_HA3_REPL;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol SCREEN1_INITIALIZE_SYM;
    static final SimpleSymbol LANGUAGE_PROP;
    static final SimpleSymbol COUNTRY;
    static final SimpleSymbol TEXT_TO_SPEECH1;
    static final SimpleSymbol TEXT_PROPERTY;
    static final SimpleSymbol LANGUAGE;
    static final SimpleSymbol TIMER_ENABLED;
    static final SimpleSymbol CLOCK1;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol ICON;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol ABOUT_SCREEN;
    /**
     * Name under which $define binds the result of nullThunk in the global variable environment.
     */
    static final SimpleSymbol NULL_VALUE_SYM;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN1_SYM;

    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define's first creation loop stores each new component
     * here by name; run(CallContext) sets them back to null before queueing.
     */
    public Button BExit;
    public Button BReset;
    public Button BStart;
    public Button BStop;
    public Clock Clock1;
    public Button EN;
    public Button ES;
    public Button FR;
    public Button GE;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public TextToSpeech TextToSpeech1;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Each entry is a four-element list: container symbol, class name, component symbol, and an
     * init thunk or Boolean.FALSE. Entries are prepended, so the newest is first until $define
     * reverses the list.
     */
    public LList components$Mnto$Mncreate;
    public Label counter;
    /**
     * Pairs of (component symbol . event symbol), prepended as run queues them; $define walks this
     * list without reversing it, so events are registered in the reverse of their queueing order.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises to force after global variables are bound and before components exist; filled by
     * addToFormDoAfterCreation.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Created in run under the name "Screen1". It maps component symbols to component objects,
     * handler names such as BStart$Click to their ModuleMethods, and Screen1 to the form itself.
     * dispatchEvent and lookupHandler read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Created in run under the form name with "-global-vars" appended; receives the values
     * produced by the thunks in global-vars-to-create.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries are two-element lists of (variable symbol, value thunk), prepended; $define reverses
     * them before evaluating.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Label language;
    /**
     * Each ModuleMethod below is created once in the constructor with a fixed selector. The
     * frame's apply and match switches route that selector back to the matching instance method.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Bound under Screen1$Initialize in the form environment, so dispatchEvent finds it when the
     * Screen1 Initialize event arrives.
     */
    public final ModuleMethod Screen1$Initialize;
    /**
     * Handler objects for the clicks and the clock tick; run binds each under its component$event
     * symbol. Renaming a symbol without renaming the matching registration breaks lookupHandler.
     */
    public final ModuleMethod BStart$Click;
    public final ModuleMethod BStop$Click;
    public final ModuleMethod BReset$Click;
    public final ModuleMethod BExit$Click;
    public final ModuleMethod FR$Click;
    public final ModuleMethod GE$Click;
    public final ModuleMethod ES$Click;
    public final ModuleMethod EN$Click;
    public final ModuleMethod Clock1$Timer;

    static {
        // Any failure while building the constants is rethrown unchecked through rethrow, because
        // a static initializer cannot declare checked exceptions.
        try {
            // readResolve returns the interned symbol for the name, so each constant is the same
            // instance that other code obtains for that name. Environment bindings and lookups
            // depend on that identity.
            LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            TEXT_TO_SPEECH_CLASS = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            PITCH = (SimpleSymbol) new SimpleSymbol("Pitch").readResolve();
            TEXT_TO_SPEECH_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK1_TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The first argument is the type list itself; the remaining arguments attach position
            // data to the pair and don't change which types are used.
            SPEAK_TYPES_TIMER = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 729518);
            // Speech rate used once a tick pushes the count past 100; it must equal
            // FAST_SPEECH_RATE_BSTART, which a press uses.
            FAST_SPEECH_RATE_TIMER = DFloNum.make(1.75d);
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            GREATER_THAN_TYPES_TIMER = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 729331), "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 729323);
            PLUS_TYPES_TIMER = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 729220), "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 729212);
            CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            EN_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("EN$Click").readResolve();
            BUTTON_CLASS_EN = new FString("com.google.appinventor.components.runtime.Button");
            EN_SYM = (SimpleSymbol) new SimpleSymbol("EN").readResolve();
            BUTTON_CLASS_EN_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ES_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("ES$Click").readResolve();
            BUTTON_CLASS_ES = new FString("com.google.appinventor.components.runtime.Button");
            ES_SYM = (SimpleSymbol) new SimpleSymbol("ES").readResolve();
            BUTTON_CLASS_ES_REPL = new FString("com.google.appinventor.components.runtime.Button");
            GE_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("GE$Click").readResolve();
            BUTTON_CLASS_GE = new FString("com.google.appinventor.components.runtime.Button");
            GE_SYM = (SimpleSymbol) new SimpleSymbol("GE").readResolve();
            BUTTON_CLASS_GE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            FR_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("FR$Click").readResolve();
            BUTTON_CLASS_FR = new FString("com.google.appinventor.components.runtime.Button");
            FR_SYM = (SimpleSymbol) new SimpleSymbol("FR").readResolve();
            BUTTON_CLASS_FR_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_CLASS_HA2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_HA2_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BEXIT_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("BExit$Click").readResolve();
            BUTTON_CLASS_BEXIT = new FString("com.google.appinventor.components.runtime.Button");
            BEXIT_WIDTH = IntNum.make(-1033);
            BEXIT = (SimpleSymbol) new SimpleSymbol("BExit").readResolve();
            BUTTON_CLASS_BEXIT_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BRESET_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("BReset$Click").readResolve();
            ZERO = IntNum.make(0);
            BUTTON_CLASS_BRESET = new FString("com.google.appinventor.components.runtime.Button");
            BRESET_WIDTH = IntNum.make(-1033);
            BRESET = (SimpleSymbol) new SimpleSymbol("BReset").readResolve();
            BUTTON_CLASS_BRESET_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BSTOP_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("BStop$Click").readResolve();
            BUTTON_CLASS_BSTOP = new FString("com.google.appinventor.components.runtime.Button");
            BSTOP_WIDTH = IntNum.make(-1033);
            BUTTON_CLASS_BSTOP_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BSTART_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("BStart$Click").readResolve();
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            BSTOP = (SimpleSymbol) new SimpleSymbol("BStop").readResolve();
            SPEAK_TYPES_BSTART = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 365034);
            SPEAK = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
            FAST_SPEECH_RATE_BSTART = DFloNum.make(1.75d);
            SPEECH_RATE = (SimpleSymbol) new SimpleSymbol("SpeechRate").readResolve();
            GREATER_THAN_TYPES_BSTART = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 364847), "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 364839);
            HUNDRED = IntNum.make(100);
            PLUS_TYPES_BSTART = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 364736), "/tmp/1479319436336_0.42532696407337645-0/youngandroidproject/../src/valvadex/ai_sampleuser/Timer/Screen1.yail", 364728);
            BUTTON_CLASS_BSTART = new FString("com.google.appinventor.components.runtime.Button");
            BSTART_WIDTH = IntNum.make(-1033);
            BSTART = (SimpleSymbol) new SimpleSymbol("BStart").readResolve();
            BUTTON_CLASS_BSTART_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_CLASS_HA1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            TWO = IntNum.make(2);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_HA1_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL_CLASS_COUNTER = new FString("com.google.appinventor.components.runtime.Label");
            // Two words with a zero high word: an unsigned ARGB color value
            COUNTER_TEXT_COLOR = IntNum.make(new int[]{-65536, 0});
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            COUNTER_FONT_SIZE = IntNum.make(50);
            COUNTER = (SimpleSymbol) new SimpleSymbol("counter").readResolve();
            LABEL_CLASS_COUNTER_REPL = new FString("com.google.appinventor.components.runtime.Label");
            VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            THREE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            LABEL_CLASS_LANGUAGE = new FString("com.google.appinventor.components.runtime.Label");
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            ONE = IntNum.make(1);
            FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            LANGUAGE_FONT_SIZE = IntNum.make(20);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            LANGUAGE_BACKGROUND_COLOR = IntNum.make(new int[]{-16711681, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            LABEL_CLASS_LANGUAGE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT_CLASS_HA3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            MINUS_TWO = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_HA3_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            LANGUAGE_PROP = (SimpleSymbol) new SimpleSymbol("Language").readResolve();
            COUNTRY = (SimpleSymbol) new SimpleSymbol("Country").readResolve();
            TEXT_TO_SPEECH1 = (SimpleSymbol) new SimpleSymbol("TextToSpeech1").readResolve();
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LANGUAGE = (SimpleSymbol) new SimpleSymbol("language").readResolve();
            TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1_SYM = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * One frame instance serves every ModuleMethod created in the constructor. Instance handlers
     * are reached through $main, and the property bodies are static methods called directly.
     */
    public class frame extends ModuleBody {
        /**
         * Set in the constructor before any ModuleMethod is built, so no call can reach a handler
         * while this is null.
         */
        Screen1 $main;

        /**
         * Routes zero-argument calls, selectors 15 to 57. Selector 16 calls $define, and because
         * $define returns nothing the case returns Values.empty. Unknown selectors fall back to
         * ModuleBody's handling.
         */
        @Override
        public Object apply0(ModuleMethod moduleMethod) throws Throwable {
            switch (moduleMethod.selector) {
                case 15:
                    return Screen1.nullThunkBody();
                case 16:
                    this.$main.$define();
                    return Values.empty;
                case 17:
                    return Screen1.screenPropsThunkBody();
                case 18:
                    return this.$main.Screen1$Initialize();
                case 19:
                    return Screen1.horizontalArrangement3Body();
                case 20:
                    return Screen1.horizontalArrangement3InitBody();
                case 21:
                    return Screen1.languageLabelBody();
                case 22:
                    return Screen1.languageLabelInitBody();
                case 23:
                    return Screen1.verticalArrangement1Body();
                case 24:
                    return Screen1.verticalArrangement1InitBody();
                case 25:
                    return Screen1.counterBody();
                case 26:
                    return Screen1.counterInitBody();
                case 27:
                    return Screen1.horizontalArrangement1Body();
                case 28:
                    return Screen1.horizontalArrangement1InitBody();
                case 29:
                    return Screen1.bStartBody();
                case 30:
                    return Screen1.bStartInitBody();
                case 31:
                    return this.$main.BStart$Click();
                case 32:
                    return Screen1.bStopBody();
                case 33:
                    return Screen1.bStopInitBody();
                case 34:
                    return this.$main.BStop$Click();
                case 35:
                    return Screen1.bResetBody();
                case 36:
                    return Screen1.bResetInitBody();
                case 37:
                    return this.$main.BReset$Click();
                case 38:
                    return Screen1.bExitBody();
                case 39:
                    return Screen1.bExitInitBody();
                case 40:
                    return this.$main.BExit$Click();
                case 41:
                    return Screen1.horizontalArrangement2Body();
                case 42:
                    return Screen1.horizontalArrangement2InitBody();
                case 43:
                    return Screen1.frBody();
                case 44:
                    return Screen1.frInitBody();
                case 45:
                    return this.$main.FR$Click();
                case 46:
                    return Screen1.geBody();
                case 47:
                    return Screen1.geInitBody();
                case 48:
                    return this.$main.GE$Click();
                case 49:
                    return Screen1.esBody();
                case 50:
                    return Screen1.esInitBody();
                case 51:
                    return this.$main.ES$Click();
                case 52:
                    return Screen1.enBody();
                case 53:
                    return Screen1.enInitBody();
                case 54:
                    return this.$main.EN$Click();
                case 55:
                    return this.$main.Clock1$Timer();
                case 56:
                    return Screen1.textToSpeechBody();
                case 57:
                    return Screen1.textToSpeechInitBody();
                default:
                    return super.apply0(moduleMethod);
            }
        }

        /**
         * Routes one-argument calls. Void methods return Values.empty and
         * isBoundInFormEnvironment's boolean is boxed to Boolean.TRUE or Boolean.FALSE, since
         * callers expect objects.
         */
        @Override
        public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
            switch (moduleMethod.selector) {
                case 1:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                // Selector 3 also has a case in apply2. With one argument, lookup uses
                // Boolean.FALSE as the default for an unbound name.
                case 3:
                    return this.$main.lookupInFormEnvironment((Symbol) arg1);
                case 5:
                    return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                case 10:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 11:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 12:
                    this.$main.processException(arg1);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        }

        /**
         * Two-argument calls. The name argument is cast to Symbol for the environment methods, so
         * passing a string there raises ClassCastException.
         */
        @Override
        public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
            switch (moduleMethod.selector) {
                case 2:
                    this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                case 3:
                    return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
                case 6:
                    this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                case 7:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 9:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 14:
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        }

        /**
         * Four-argument calls. For selector 13 the two names are turned into strings with
         * toString, null stays null, and the fourth argument must already be an Object[].
         */
        @Override
        public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
            switch (moduleMethod.selector) {
                case 8:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 13:
                    return this.$main.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        }

        /**
         * Accepts a zero-argument call for each selector listed by recording the method and
         * setting pc to 0. The case list has to cover the same selectors as apply0, or a call can
         * match without being applied or be rejected although it has a body.
         */
        @Override
        public int match0(ModuleMethod moduleMethod, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 15:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 16:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 17:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 18:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 19:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 20:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 21:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 22:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 23:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 24:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 25:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 26:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 27:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 28:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 29:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 30:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 31:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 32:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 33:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 34:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 35:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 36:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 37:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 38:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 39:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 40:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 41:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 42:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 43:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 44:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 45:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 46:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 47:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 48:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 49:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 50:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 51:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 52:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 53:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 54:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 55:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 56:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 57:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                default:
                    return super.match0(moduleMethod, callContext);
            }
        }

        /**
         * Saves the single argument into value1 and sets pc to 1 for the one-argument selectors;
         * the case list mirrors apply1's.
         */
        @Override
        public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 1:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 3:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 5:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 10:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 11:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 12:
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                default:
                    return super.match1(moduleMethod, arg1, callContext);
            }
        }

        /**
         * Saves both arguments and sets pc to 2. Selector 3 is listed here as well as in match1,
         * so lookup-in-form-environment matches with one or two arguments.
         */
        @Override
        public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 2:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 3:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 6:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 7:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 9:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 14:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                default:
                    return super.match2(moduleMethod, arg1, arg2, callContext);
            }
        }

        /**
         * Four-argument matching for add-to-components (8) and dispatchEvent (13), saving all four
         * values and setting pc to 4.
         */
        @Override
        public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 8:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.value3 = arg3;
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                case 13:
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.value3 = arg3;
                    callContext.value4 = arg4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                default:
                    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
            }
        }
    }

    /**
     * Joins symbol names into one symbol. Example: arguments BStart and $Click are turned into
     * strings and consed into ("$Click" "BStart"), reversed to ("BStart" "$Click"), appended to
     * "BStart$Click", and interned. An argument that isn't a Symbol fails with ClassCastException.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList list = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
        }
        // The loop consed each string onto the front, so reverseInPlace restores argument order
        // before string-append is applied to the list.
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list)));
    }

    /**
     * One-argument form with Boolean.FALSE as the default; callers that get FALSE back cannot tell
     * an unbound name from one bound to FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry point. The current consumer is swapped for VoidConsumer, so any values
     * run(CallContext) writes are discarded. Whatever run throws is captured and handed to
     * ModuleBody.runCleanup together with the original consumer.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable caught) {
            error = caught;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * Resets the form's state, then for every component in a fixed order either adds it to the
     * REPL or queues it. Each container is handled before its children: HorizontalArrangement3
     * before language, VerticalArrangement1 before counter, HorizontalArrangement1 before the four
     * control buttons, and HorizontalArrangement2 before the four language buttons. $define's
     * creation loop looks up each container by name, so this order must be kept.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Every queue is reset to empty and both environments are created anew, so a second run
        // starts with no bindings or pending work left over from the first.
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYM));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_SYM), "-global-vars").toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SCREEN1_SYM;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Any value of the REPL flag other than Boolean.FALSE means a live session. Screen
        // properties are then applied immediately and the Title result is written to the consumer;
        // otherwise the same setters are deferred as a Promise that $define forces.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ABOUT_SCREEN, "An extremely simple stopwatch to help you time things! Includes voice counting in 4 languages.", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME, "Stopwatch", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ICON, "timer.png", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SIZING, "Responsive", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE, "Multilingual Stopwatch", TEXT_TYPE), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(screenPropsThunk));
        }
        // In the REPL the handler goes into the REPL's current form environment; otherwise into
        // this form's own environment, where lookupHandler finds it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYM, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE_SYM, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Event registration follows the same split: in the REPL it is registered at once
            // against the REPL's current form; otherwise it is queued and registered in $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SCREEN1_SYM, INITIALIZE);
        }
        // The field is cleared before its component is queued; $define's first creation loop fills
        // it in again.
        this.HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_HA3_REPL, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk), consumer);
        } else {
            // Top-level components name SCREEN1_SYM as container. $define binds the form under
            // that symbol before its creation loop, so the lookup finds the form itself.
            addToComponents(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_HA3, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3InitThunk);
        }
        this.language = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, LABEL_CLASS_LANGUAGE_REPL, LANGUAGE, languageLabelThunk), consumer);
        } else {
            // The language label's container is HorizontalArrangement3, queued just above, so it
            // is created first once $define reverses the queue.
            addToComponents(HORIZONTAL_ARRANGEMENT3, LABEL_CLASS_LANGUAGE, LANGUAGE, languageLabelInitThunk);
        }
        this.VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, VERTICAL_ARRANGEMENT_CLASS_REPL, VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk), consumer);
        } else {
            addToComponents(SCREEN1_SYM, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT1, verticalArrangement1InitThunk);
        }
        this.counter = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL_CLASS_COUNTER_REPL, COUNTER, counterThunk), consumer);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, LABEL_CLASS_COUNTER, COUNTER, counterInitThunk);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_HA1_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk), consumer);
        } else {
            addToComponents(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_HA1, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitThunk);
        }
        this.BStart = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BSTART_REPL, BSTART, bStartThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BSTART, BSTART, bStartInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BSTART_CLICK_SYM, this.BStart$Click);
        } else {
            addToFormEnvironment(BSTART_CLICK_SYM, this.BStart$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BStart", "Click");
        } else {
            addToEvents(BSTART, CLICK);
        }
        this.BStop = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BSTOP_REPL, BSTOP, bStopThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BSTOP, BSTOP, bStopInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BSTOP_CLICK_SYM, this.BStop$Click);
        } else {
            addToFormEnvironment(BSTOP_CLICK_SYM, this.BStop$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BStop", "Click");
        } else {
            addToEvents(BSTOP, CLICK);
        }
        this.BReset = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BRESET_REPL, BRESET, bResetThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BRESET, BRESET, bResetInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BRESET_CLICK_SYM, this.BReset$Click);
        } else {
            addToFormEnvironment(BRESET_CLICK_SYM, this.BReset$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BReset", "Click");
        } else {
            addToEvents(BRESET, CLICK);
        }
        this.BExit = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BEXIT_REPL, BEXIT, bExitThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_BEXIT, BEXIT, bExitInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BEXIT_CLICK_SYM, this.BExit$Click);
        } else {
            addToFormEnvironment(BEXIT_CLICK_SYM, this.BExit$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BExit", "Click");
        } else {
            addToEvents(BEXIT, CLICK);
        }
        this.HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_HA2_REPL, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk), consumer);
        } else {
            addToComponents(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_HA2, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2InitThunk);
        }
        this.FR = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_FR_REPL, FR_SYM, frThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_FR, FR_SYM, frInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FR_CLICK_SYM, this.FR$Click);
        } else {
            addToFormEnvironment(FR_CLICK_SYM, this.FR$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "FR", "Click");
        } else {
            addToEvents(FR_SYM, CLICK);
        }
        this.GE = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_GE_REPL, GE_SYM, geThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_GE, GE_SYM, geInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(GE_CLICK_SYM, this.GE$Click);
        } else {
            addToFormEnvironment(GE_CLICK_SYM, this.GE$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "GE", "Click");
        } else {
            addToEvents(GE_SYM, CLICK);
        }
        this.ES = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_ES_REPL, ES_SYM, esThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_ES, ES_SYM, esInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ES_CLICK_SYM, this.ES$Click);
        } else {
            addToFormEnvironment(ES_CLICK_SYM, this.ES$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ES", "Click");
        } else {
            addToEvents(ES_SYM, CLICK);
        }
        this.EN = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_EN_REPL, EN_SYM, enThunk), consumer);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_CLASS_EN, EN_SYM, enInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(EN_CLICK_SYM, this.EN$Click);
        } else {
            addToFormEnvironment(EN_CLICK_SYM, this.EN$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EN", "Click");
        } else {
            addToEvents(EN_SYM, CLICK);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The clock gets Boolean.FALSE instead of a property thunk, so $define's second loop
            // skips it; its timer is switched off later by Screen1$Initialize.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, CLOCK_CLASS_REPL, CLOCK1, Boolean.FALSE), consumer);
        } else {
            addToComponents(SCREEN1_SYM, CLOCK_CLASS, CLOCK1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_SYM, this.Clock1$Timer);
        } else {
            addToFormEnvironment(CLOCK1_TIMER_SYM, this.Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(CLOCK1, TIMER);
        }
        this.TextToSpeech1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, TEXT_TO_SPEECH_CLASS_REPL, TEXT_TO_SPEECH1, textToSpeechThunk), consumer);
        } else {
            addToComponents(SCREEN1_SYM, TEXT_TO_SPEECH_CLASS, TEXT_TO_SPEECH1, textToSpeechInitThunk);
        }
        // Called after every component, handler and event has been queued or added.
        runtime.initRuntime();
    }

    /**
     * Same six screen setters as the REPL branch in run; returns the result of the last one, the
     * Title setter.
     */
    static Object screenPropsThunkBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ABOUT_SCREEN, "An extremely simple stopwatch to help you time things! Includes voice counting in 4 languages.", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME, "Stopwatch", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ICON, "timer.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SIZING, "Responsive", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE, "Multilingual Stopwatch", TEXT_TYPE);
    }

    /**
     * Handler for the Screen1 Initialize event. It disables the clock so counting waits for START,
     * and sets the label and speech locale exactly as EN$Click does. In $define it runs only after
     * every component's property thunk, so its label text overrides the "Language:" set at
     * creation.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Every handler calls runtime.setThisForm() before touching any property.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_PROPERTY, "Language: English", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "USA", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE_PROP, "en", TEXT_TYPE);
    }

    /**
     * REPL thunk for HorizontalArrangement3; identical to the Init body below.
     */
    static Object horizontalArrangement3Body() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    static Object horizontalArrangement3InitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    /**
     * Sets "Language:" as the initial text; Screen1$Initialize and the four language handlers
     * later replace it with the full "Language: …" text.
     */
    static Object languageLabelBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LANGUAGE, BACKGROUND_COLOR, LANGUAGE_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, FONT_SIZE, LANGUAGE_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, FONT_TYPEFACE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, WIDTH, MINUS_TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_PROPERTY, "Language:", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
    }

    static Object languageLabelInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LANGUAGE, BACKGROUND_COLOR, LANGUAGE_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, FONT_SIZE, LANGUAGE_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, FONT_TYPEFACE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, WIDTH, MINUS_TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_PROPERTY, "Language:", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
    }

    static Object verticalArrangement1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    static Object verticalArrangement1InitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    /**
     * Seeds the counter with the text "0"; both increment handlers read this text back as a
     * number, so the label must keep holding a numeric string.
     */
    static Object counterBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(COUNTER, FONT_SIZE, COUNTER_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COUNTER, FONT_TYPEFACE, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COUNTER, TEXT_PROPERTY, "0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(COUNTER, TEXT_COLOR, COUNTER_TEXT_COLOR, NUMBER_TYPE);
    }

    static Object counterInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(COUNTER, FONT_SIZE, COUNTER_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COUNTER, FONT_TYPEFACE, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COUNTER, TEXT_PROPERTY, "0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(COUNTER, TEXT_COLOR, COUNTER_TEXT_COLOR, NUMBER_TYPE);
    }

    static Object horizontalArrangement1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    static Object horizontalArrangement1InitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    /**
     * Body for nullThunk (selector 15); the value it returns becomes the binding of
     * *the-null-value*.
     */
    static Object nullThunkBody() {
        return null;
    }

    /**
     * Registers the module, creates the single frame, and builds every ModuleMethod with its
     * selector. Selector numbers must match the cases in the frame's apply and match switches; a
     * mismatch routes a call to the wrong body or to ModuleBody's fallback.
     */
    public Screen1() {
        ModuleInfo.register(this);
        frame frame = new frame();
        frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENV_SYM, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENV_SYM, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENV_SYM, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENV_SYM, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_SYM, 4097);
        // This method is named with a plain string instead of a symbol constant; the frame routes
        // it by selector 12 either way.
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYM, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYM, 8194);
        nullThunk = new ModuleMethod(frame, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime1791431272433290597.scm:547");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        screenPropsThunk = new ModuleMethod(frame, 17, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 18, SCREEN1_INITIALIZE_SYM, 0);
        horizontalArrangement3Thunk = new ModuleMethod(frame, 19, null, 0);
        horizontalArrangement3InitThunk = new ModuleMethod(frame, 20, null, 0);
        languageLabelThunk = new ModuleMethod(frame, 21, null, 0);
        languageLabelInitThunk = new ModuleMethod(frame, 22, null, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 23, null, 0);
        verticalArrangement1InitThunk = new ModuleMethod(frame, 24, null, 0);
        counterThunk = new ModuleMethod(frame, 25, null, 0);
        counterInitThunk = new ModuleMethod(frame, 26, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 27, null, 0);
        horizontalArrangement1InitThunk = new ModuleMethod(frame, 28, null, 0);
        bStartThunk = new ModuleMethod(frame, 29, null, 0);
        bStartInitThunk = new ModuleMethod(frame, 30, null, 0);
        this.BStart$Click = new ModuleMethod(frame, 31, BSTART_CLICK_SYM, 0);
        bStopThunk = new ModuleMethod(frame, 32, null, 0);
        bStopInitThunk = new ModuleMethod(frame, 33, null, 0);
        this.BStop$Click = new ModuleMethod(frame, 34, BSTOP_CLICK_SYM, 0);
        bResetThunk = new ModuleMethod(frame, 35, null, 0);
        bResetInitThunk = new ModuleMethod(frame, 36, null, 0);
        this.BReset$Click = new ModuleMethod(frame, 37, BRESET_CLICK_SYM, 0);
        bExitThunk = new ModuleMethod(frame, 38, null, 0);
        bExitInitThunk = new ModuleMethod(frame, 39, null, 0);
        this.BExit$Click = new ModuleMethod(frame, 40, BEXIT_CLICK_SYM, 0);
        horizontalArrangement2Thunk = new ModuleMethod(frame, 41, null, 0);
        horizontalArrangement2InitThunk = new ModuleMethod(frame, 42, null, 0);
        frThunk = new ModuleMethod(frame, 43, null, 0);
        frInitThunk = new ModuleMethod(frame, 44, null, 0);
        this.FR$Click = new ModuleMethod(frame, 45, FR_CLICK_SYM, 0);
        geThunk = new ModuleMethod(frame, 46, null, 0);
        geInitThunk = new ModuleMethod(frame, 47, null, 0);
        this.GE$Click = new ModuleMethod(frame, 48, GE_CLICK_SYM, 0);
        esThunk = new ModuleMethod(frame, 49, null, 0);
        esInitThunk = new ModuleMethod(frame, 50, null, 0);
        this.ES$Click = new ModuleMethod(frame, 51, ES_CLICK_SYM, 0);
        enThunk = new ModuleMethod(frame, 52, null, 0);
        enInitThunk = new ModuleMethod(frame, 53, null, 0);
        this.EN$Click = new ModuleMethod(frame, 54, EN_CLICK_SYM, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 55, CLOCK1_TIMER_SYM, 0);
        textToSpeechThunk = new ModuleMethod(frame, 56, null, 0);
        textToSpeechInitThunk = new ModuleMethod(frame, 57, null, 0);
    }

    /**
     * REPL thunk for BStart: the shared button width and the text START.
     */
    static Object bStartBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BSTART, WIDTH, BSTART_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BSTART, TEXT_PROPERTY, "START", TEXT_TYPE);
    }

    static Object bStartInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BSTART, WIDTH, BSTART_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BSTART, TEXT_PROPERTY, "START", TEXT_TYPE);
    }

    /**
     * Handler for START. Example starting from "0": enables the clock, the label becomes 1, 1 >
     * 100 is false, "1" is spoken, STOP is shown and START hidden. The first clock tick then makes
     * 2. After a STOP at 57, pressing START speaks 58 at once, so a press always adds one beyond
     * the ticks.
     */
    public Object BStart$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
        // Reads the label text, adds ONE through the + primitive with two number types, and stores
        // the sum coerced back to text.
        runtime.setAndCoerceProperty$Ex(COUNTER, TEXT_PROPERTY, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(COUNTER, TEXT_PROPERTY), ONE), PLUS_TYPES_BSTART, "+"), TEXT_TYPE);
        // The label is read again after the increment, so the threshold is tested on the new
        // value: from 100 the press gives 101 and sets the fast rate.
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(COUNTER, TEXT_PROPERTY), HUNDRED), GREATER_THAN_TYPES_BSTART, ">") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, SPEECH_RATE, FAST_SPEECH_RATE_BSTART, NUMBER_TYPE);
        }
        // Speaks after any rate change, so the value that first crosses 100 is already spoken
        // fast.
        runtime.callComponentMethod(TEXT_TO_SPEECH1, SPEAK, LList.list1(runtime.getProperty$1(COUNTER, TEXT_PROPERTY)), SPEAK_TYPES_BSTART);
        // Showing STOP and hiding START keeps exactly one of the pair visible, starting from
        // bStopBody's hidden STOP.
        runtime.setAndCoerceProperty$Ex(BSTOP, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BSTART, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * STOP starts hidden, so after creation only START can be pressed; BStart$Click and
     * BStop$Click swap the two.
     */
    static Object bStopBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BSTOP, WIDTH, BSTOP_WIDTH, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BSTOP, TEXT_PROPERTY, "STOP", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BSTOP, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    static Object bStopInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BSTOP, WIDTH, BSTOP_WIDTH, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BSTOP, TEXT_PROPERTY, "STOP", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BSTOP, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Halts the clock and swaps the buttons back. Neither the count nor the speech rate changes,
     * so a count already past 100 keeps speaking fast after resuming.
     */
    public Object BStop$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BSTOP, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BSTART, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
    }

    static Object bResetBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BRESET, WIDTH, BRESET_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BRESET, TEXT_PROPERTY, "RESET", TEXT_TYPE);
    }

    static Object bResetInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BRESET, WIDTH, BRESET_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BRESET, TEXT_PROPERTY, "RESET", TEXT_TYPE);
    }

    /**
     * Puts the label back to 0, stops the clock, restores START as the visible button and sets
     * SpeechRate back to ONE. Of the handlers shown, this is the only path that undoes the fast
     * rate.
     */
    public Object BReset$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(COUNTER, TEXT_PROPERTY, ZERO, TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BSTART, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BSTOP, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, SPEECH_RATE, ONE, NUMBER_TYPE);
    }

    static Object bExitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BEXIT, WIDTH, BEXIT_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BEXIT, TEXT_PROPERTY, "EXIT", TEXT_TYPE);
    }

    static Object bExitInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BEXIT, WIDTH, BEXIT_WIDTH, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BEXIT, TEXT_PROPERTY, "EXIT", TEXT_TYPE);
    }

    /**
     * Calls the close-application primitive with no arguments and an empty type list.
     */
    public Object BExit$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    static Object horizontalArrangement2Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    static Object horizontalArrangement2InitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, MINUS_TWO, NUMBER_TYPE);
    }

    /**
     * Only sets the button caption; the language switch itself happens in FR$Click.
     */
    static Object frBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(FR_SYM, TEXT_PROPERTY, "French", TEXT_TYPE);
    }

    static Object frInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(FR_SYM, TEXT_PROPERTY, "French", TEXT_TYPE);
    }

    /**
     * Each language handler sets the same three properties: the label text, the speech Country and
     * the speech Language. The choice persists until another language button is pressed, and it
     * has no effect on the count or the rate.
     */
    public Object FR$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_PROPERTY, "Language: French", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "FRA", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE_PROP, "fr", TEXT_TYPE);
    }

    static Object geBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(GE_SYM, TEXT_PROPERTY, "German", TEXT_TYPE);
    }

    static Object geInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(GE_SYM, TEXT_PROPERTY, "German", TEXT_TYPE);
    }

    public Object GE$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_PROPERTY, "Language: German", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "DEU", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE_PROP, "de", TEXT_TYPE);
    }

    static Object esBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ES_SYM, TEXT_PROPERTY, "Spanish", TEXT_TYPE);
    }

    static Object esInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ES_SYM, TEXT_PROPERTY, "Spanish", TEXT_TYPE);
    }

    public Object ES$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_PROPERTY, "Language: Spanish", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "ESP", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE_PROP, "es", TEXT_TYPE);
    }

    static Object enBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(EN_SYM, TEXT_PROPERTY, "English", TEXT_TYPE);
    }

    static Object enInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(EN_SYM, TEXT_PROPERTY, "English", TEXT_TYPE);
    }

    public Object EN$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(LANGUAGE, TEXT_PROPERTY, "Language: English", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "USA", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE_PROP, "en", TEXT_TYPE);
    }

    /**
     * Handler for each clock tick, which runs only while TimerEnabled is on (set by BStart$Click,
     * cleared by BStop$Click, BReset$Click and Screen1$Initialize). Example: at 100 the tick makes
     * 101, 101 > 100 sets the fast rate, and "101" is spoken. Unlike BStart$Click it leaves button
     * visibility alone.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        // Same read, add-one, write-back sequence as in BStart$Click, coerced with this handler's
        // own two-number type list.
        runtime.setAndCoerceProperty$Ex(COUNTER, TEXT_PROPERTY, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(COUNTER, TEXT_PROPERTY), ONE), PLUS_TYPES_TIMER, "+"), TEXT_TYPE);
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(COUNTER, TEXT_PROPERTY), HUNDRED), GREATER_THAN_TYPES_TIMER, ">") != Boolean.FALSE) {
            // FAST_SPEECH_RATE_TIMER and FAST_SPEECH_RATE_BSTART are both 1.75. Keep them equal, or
            // the rate used past 100 depends on whether a press or a tick crossed the threshold.
            runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, SPEECH_RATE, FAST_SPEECH_RATE_TIMER, NUMBER_TYPE);
        }
        // Speaks the updated label text and returns the Speak call's result as the handler's
        // value.
        return runtime.callComponentMethod(TEXT_TO_SPEECH1, SPEAK, LList.list1(runtime.getProperty$1(COUNTER, TEXT_PROPERTY)), SPEAK_TYPES_TIMER);
    }

    /**
     * Defaults for speech: Country USA, Language en, Pitch 1 and SpeechRate 1. These match
     * EN$Click, and BReset$Click restores the same rate.
     */
    static Object textToSpeechBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "USA", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE_PROP, "en", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, PITCH, ONE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, SPEECH_RATE, ONE, NUMBER_TYPE);
    }

    static Object textToSpeechInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "USA", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE_PROP, "en", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, PITCH, ONE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, SPEECH_RATE, ONE, NUMBER_TYPE);
    }

    /**
     * Takes a message and does nothing with it; callers such as addToFormEnvironment still build
     * the formatted string before calling it.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Builds a log line and then stores the binding under name. Callers include run for handlers
     * and $define for the form and each new component.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment hasn't been created yet or the name is unbound, so
     * it can be called before run without failing.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean hasEnvironment = this.form$Mnenvironment != null;
        return (hasEnvironment && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment there is no null check, so this requires run to have created
     * form-environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same logging-then-put pattern as addToFormEnvironment, but it writes to the global variable
     * environment; $define calls it once per queued variable.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends a (component . event) pair; $define registers the list as it stands, newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor; $define's reverse restores queueing order, which keeps
     * containers ahead of their children.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (variable, thunk) pair; the thunk is evaluated only in $define, not here.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the promise; $define reverses the list so promises are forced in the order they
     * were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager, or null when the error itself is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage on the exception through a named-part lookup, then shows an alert. The
     * title is the YailRuntimeError error type when available, otherwise "Runtime Error", and the
     * button reads "End Application". Any failure inside is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Has four outcomes. Example for a BStart click: "BStart" is bound, the bound object is the
     * same component, the handler BStart$Click is applied, and the result is true. A bound name
     * holding a different object gives false with nothing run. An unbound name unregisters the
     * event and gives false. A handler that throws is logged, reported through processException,
     * and gives false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled = false;
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // The comparison is by identity, so only the exact object created in $define under
            // that name can trigger the handler.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments are turned into a list and passed as the handler's
                    // arguments; the handlers in this form take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // The name no longer exists in this form, so later events for it stop being delegated
            // here.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the full event name from the two strings and looks it up with the one-argument
     * lookup. The result is Boolean.FALSE when nothing is bound. The built name must equal the
     * symbols run binds, such as BStart$Click.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Order matters: run fills the queues, then the form is bound, events are registered, global
     * variables are bound, after-creation promises are forced, components are created, their
     * properties are set, and finally each one is initialized. Each step relies on the one before
     * it.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run evaluates anything.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Only Exception is caught here, so creation continues after a reported failure in
                // run; other throwables reach the outer catch and are rethrown.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Set here because run cleared it at its start.
            Screen1 = this;
            // Must come before the creation loop: top-level components name Screen1 as their
            // container, and the lookup there has to return this form.
            addToFormEnvironment(SCREEN1_SYM, this);
            // Walks the event queue without reversing it and registers each pair with this form as
            // the dispatcher.
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair pair = (Pair) events;
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Queued last, so after the reverse it is bound after any other queued variable;
                // here it is the only one.
                addToGlobalVars(NULL_VALUE_SYM, nullThunk);
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair = (Pair) varValPairs;
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // Each variable's thunk is applied now and its result stored, so values are
                    // computed in queueing order.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                // Forcing the promises here applies the screen properties before any child
                // component exists.
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair pair = (Pair) afterCreation;
                    misc.force(pair.getCar());
                    afterCreation = pair.getCdr();
                }
                // Reversed once and shared by the three loops below, so all three see components
                // in the same order, containers first.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Create every component and bind it to its field and the form environment
                Object descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair pair = (Pair) descriptors;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container is looked up by name, so it must have been created by an
                    // earlier iteration or be the form itself.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Instantiates the named class with the container as its single constructor
                    // argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the field named like the component symbol, then
                    // binds the same object in the form environment for dispatchEvent's identity
                    // check.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    descriptors = pair.getCdr();
                }
                // Run the property initializers
                descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair pair = (Pair) descriptors;
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component with no property thunk, as Clock1 has; it is
                    // skipped instead of applied.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = pair.getCdr();
                }
                // Third pass: each component is initialized only after every component exists and
                // has its properties, so no initialization sees a sibling that is still
                // unconfigured.
                descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair pair = (Pair) descriptors;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // The component is read back from its field by name, so it is the same object
                    // the first pass stored.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = pair.getCdr();
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            // Any remaining failure, including non-YailRuntimeError throwables from the creation
            // loops, leaves $define unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast only satisfies the generic signature; the method always throws, and its
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
