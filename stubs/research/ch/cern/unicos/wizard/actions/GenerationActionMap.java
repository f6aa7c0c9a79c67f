// Stand-in for the host framework's map of the keyboard actions of the wizard's buttons, by identifier.
package research.ch.cern.unicos.wizard.actions;

import java.util.HashMap;

public class GenerationActionMap extends HashMap<String, KeyboardAction> {
  private static final long serialVersionUID = 1L;
  protected static GenerationActionMap myself;
}
