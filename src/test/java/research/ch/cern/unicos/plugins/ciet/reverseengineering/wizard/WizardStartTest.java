/*
 * Checks the wizard's state at start and the introduction panel's rule for enabling Next. Next
 * stays disabled until the open mode is chosen and the application path is not blank.
 */
package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels.IntroductionPanel;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;

class WizardStartTest {
  @Test
  void startsOnTheIntroductionPanel() {
    WizardDriver driver = new WizardDriver();

    // At start, no application is open, so the title has no application name, and both Next and
    // Back are disabled.
    assertEquals("Ciet Reverse Engineering # Wizard v1.0.0", driver.model.getWindowTitle());
    assertEquals(IntroductionPanelDescriptor.IDENTIFIER, driver.panel());
    assertFalse(driver.button(GenerationGUI.NEXT).isEnabled());
    assertFalse(driver.button(GenerationGUI.BACK).isEnabled());
    assertNotNull(CietGui.class.getResource("/research/ch/cern/unicos/plugins/wizard/icons/ciet.png"));
  }

  @Test
  void introductionEnablesNextOnlyWithModeAndPath() {
    WizardDriver driver = new WizardDriver();

    // A path alone is not enough to enable Next; the open mode must also be clicked.
    driver.typePath("/data/app");
    assertFalse(driver.button(GenerationGUI.NEXT).isEnabled());
    driver.click(IntroductionPanel.OPEN_MODE);
    assertTrue(driver.button(GenerationGUI.NEXT).isEnabled());
    // Clearing the typed path disables Next again. Typing another path updates the model's
    // application path through the combo editor's document listener and enables Next again.
    driver.typePath("");
    assertFalse(driver.button(GenerationGUI.NEXT).isEnabled());
    driver.typePath("/data/other");
    assertEquals("/data/other", driver.model.getApplicationPath());
    assertTrue(driver.button(GenerationGUI.NEXT).isEnabled());
  }
}
