/*
 * Checks that the wizard opens an application folder, rejects a folder without an application
 * file, and moves between the configuration, generator selection and reverse engineering panels.
 * Each test starts a new wizard through WizardDriver and works in its own subfolder of a temporary
 * folder shared by the class. The tests assert the window title and the log after opening, how the
 * fields' dataValid events enable or disable Next, that the configuration is saved on leaving its
 * panel, and that Back and the navigation buttons lead to the expected panels with the expected
 * labels, mnemonics and enabled states.
 */
package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.AppConfigDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.CietMergerReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.FesaCietReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.GeneratorSelectionDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.WinCCOACietReverseEngineeringDescriptor;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;

class OpenApplicationTest {
  private static final String APPLICATION_NAME = "Application:GeneralData:ApplicationName";

  @TempDir
  static Path folder;

  @Test
  void opensTheApplication() throws Exception {
    WizardDriver driver = new WizardDriver();
    driver.open(WizardDriver.demo(folder.resolve("open")));

    assertEquals(AppConfigDescriptor.IDENTIFIER, driver.panel());
    // After opening, the title names the demo application, where at start it ends in "Wizard
    // v1.0.0".
    assertEquals("Ciet Reverse Engineering # Demo # Wizard 1.0.0", driver.model.getWindowTitle());
    // LOG holds each message of the UABLogger logger as its level followed by its text.
    assertTrue(WizardDriver.LOG.contains("INFO User report: Rev # Demo"));
    // The configuration panel's fields show the values read from the demo application's
    // configuration file.
    assertEquals("DemoProject", driver.text("ConfigInfo:name"));
    assertEquals("1.0", driver.text("ConfigInfo:version"));
  }

  @Test
  void refusesAFolderWithoutApplicationFile() throws Exception {
    WizardDriver driver = new WizardDriver();
    Path empty = Files.createDirectories(folder.resolve("empty"));
    // A folder with no application file leaves the wizard on the introduction panel, logs a SEVERE
    // message that names the folder, and keeps Next enabled so that another path can be tried.
    driver.open(empty);

    assertEquals(IntroductionPanelDescriptor.IDENTIFIER, driver.panel());
    assertTrue(WizardDriver.LOG.stream().anyMatch(line -> line.startsWith("SEVERE") && line.contains(empty.toString())));
    assertTrue(driver.button(GenerationGUI.NEXT).isEnabled());
  }

  @Test
  void configurationFollowsDataValidAndIsSavedOnLeaving() throws Exception {
    WizardDriver driver = new WizardDriver();
    Path application = WizardDriver.demo(folder.resolve("configuration"));
    driver.open(application);

    // A blank field makes isDataValid false, which disables Next; any non-blank text enables it
    // again.
    driver.type(APPLICATION_NAME, "");
    assertFalse(driver.button(GenerationGUI.NEXT).isEnabled());
    driver.type(APPLICATION_NAME, "Renamed");
    assertTrue(driver.button(GenerationGUI.NEXT).isEnabled());
    // Leaving the panel writes the edited name to UnicosApplication.xml and updates the model's
    // application name.
    driver.click(GenerationGUI.NEXT);

    assertEquals(GeneratorSelectionDescriptor.IDENTIFIER, driver.panel());
    assertEquals("Renamed", driver.model.getApplicationName());
    assertTrue(Files.readString(application.resolve("UnicosApplication.xml")).contains("<ApplicationName>Renamed</ApplicationName>"));
  }

  @Test
  void generatorSelectionChoosesTheNextPanel() throws Exception {
    WizardDriver driver = WizardDriver.openOn(folder.resolve("selection"), FesaCietReverseEngineeringDescriptor.IDENTIFIER);

    assertEquals(FesaCietReverseEngineeringDescriptor.IDENTIFIER, driver.panel());
    // Back from a reverse engineering panel leads to generator selection, where the first
    // navigation button is hidden. A second Back leads to the configuration panel.
    driver.click(GenerationGUI.BACK);
    assertEquals(GeneratorSelectionDescriptor.IDENTIFIER, driver.panel());
    assertFalse(driver.button(GenerationGUI.NAVIGATION + 1).isVisible());
    driver.click(GenerationGUI.BACK);
    assertEquals(AppConfigDescriptor.IDENTIFIER, driver.panel());
  }

  @Test
  void navigatesBetweenTheThreeReverseEngineerings() throws Exception {
    WizardDriver driver = WizardDriver.openOn(folder.resolve("navigation"), WinCCOACietReverseEngineeringDescriptor.IDENTIFIER);

    assertEquals(WinCCOACietReverseEngineeringDescriptor.IDENTIFIER, driver.panel());
    // The three navigation buttons carry the labels and mnemonics of the three reverse
    // engineerings. The button of the panel being shown is disabled, and the others stay enabled.
    assertEquals(List.of("WinCCOA", "FESA", "Merge & Compare"), List.of(driver.button(GenerationGUI.NAVIGATION + 1).getText(),
        driver.button(GenerationGUI.NAVIGATION + 2).getText(), driver.button(GenerationGUI.NAVIGATION + 3).getText()));
    assertEquals(List.of(KeyEvent.VK_W, KeyEvent.VK_F, KeyEvent.VK_M), List.of(driver.button(GenerationGUI.NAVIGATION + 1)
        .getMnemonic(), driver.button(GenerationGUI.NAVIGATION + 2).getMnemonic(), driver.button(GenerationGUI.NAVIGATION + 3)
        .getMnemonic()));
    assertFalse(driver.button(GenerationGUI.NAVIGATION + 1).isEnabled());

    driver.click(GenerationGUI.NAVIGATION + 3);
    assertEquals(CietMergerReverseEngineeringDescriptor.IDENTIFIER, driver.panel());
    assertFalse(driver.button(GenerationGUI.NAVIGATION + 3).isEnabled());
    driver.click(GenerationGUI.NAVIGATION + 2);
    assertEquals(FesaCietReverseEngineeringDescriptor.IDENTIFIER, driver.panel());
    assertFalse(driver.button(GenerationGUI.NAVIGATION + 2).isEnabled());
    assertTrue(driver.button(GenerationGUI.NAVIGATION + 1).isEnabled());

    // On a reverse engineering panel, Next reads Finish. Blanking the input file path disables it.
    assertEquals("Finish", driver.button(GenerationGUI.NEXT).getText());
    assertTrue(driver.button(GenerationGUI.NEXT).isEnabled());
    driver.type("Plugins:FesaCietReverseEngineering:InputFile", "");
    assertFalse(driver.button(GenerationGUI.NEXT).isEnabled());
  }
}
