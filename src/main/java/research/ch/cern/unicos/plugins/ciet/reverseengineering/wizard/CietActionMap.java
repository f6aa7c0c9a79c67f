package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import java.awt.event.KeyEvent;

import research.ch.cern.unicos.wizard.actions.GenerationActionMap;
import research.ch.cern.unicos.wizard.actions.KeyboardAction;

/**
 * List of actions that may be performed in the UAB. For each action the text used as label, the name of the plug-in owner of the
 * action, the accelerator used for keyboard events, and an ID in order to recognise the action are defined.
 * 
 * <p>
 * In order to insert a new action just the new action ID has to be added to the list and the associated information in the
 * constructor.
 */
public class CietActionMap extends GenerationActionMap {
  /**
   * ID for the WinCCOA reverse engineering plug-in.
   */
  public static final String WIN_CCOACIET_REVERSE_ENGINEERING_ID = "WinCCOACietReverseEngineeringAction";

  /**
   * ID for the FESA reverse engineering plug-in.
   */
  public static final String FESA_CIET_REVERSE_ENGINEERING_ID = "FesaCietReverseEngineering";

  /**
   * ID for the Reverse Engineering merger plug-in.
   */
  public static final String CIET_REVERSE_ENGINEERING_MERGER_ID = "ReverseEngineeringMerger";

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Default Constructor of the ActionMap containing the keyboard actions associated to the plug-in buttons.
   */
  private CietActionMap() {
    // Each entry is keyed by its ID, and the descriptors look the actions up by these IDs. The
    // first argument is the button label, matching the tab texts in CietGui. The second names the
    // owning plug-in. The last two give the accelerator text and its key code.
    put(WIN_CCOACIET_REVERSE_ENGINEERING_ID, new KeyboardAction("WinCCOA", "WinCCOACietReverseEngineering", "Alt-W", KeyEvent.VK_W));
    put(FESA_CIET_REVERSE_ENGINEERING_ID, new KeyboardAction("FESA", "FesaCietReverseEngineering", "Alt-F", KeyEvent.VK_F));
    put(CIET_REVERSE_ENGINEERING_MERGER_ID, new KeyboardAction("Merge & Compare", "ReverseEngineeringMerger", "Alt-M", KeyEvent.VK_M));
  }

  /**
   * Singleton pattern.
   * 
   * @return the unique instance of the class.
   */
  public static CietActionMap getInstance() {
    // The instance is created lazily on the first call. Later calls return the same map, so the
    // entries are built only once.
    if (myself == null) {
      myself = new CietActionMap();
    }
    // The shared field is declared in the base map, so it is cast back to this class.
    return (CietActionMap)myself;
  }

}
