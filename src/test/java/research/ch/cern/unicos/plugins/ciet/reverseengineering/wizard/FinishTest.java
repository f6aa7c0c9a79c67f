/*
 * Runs each reverse engineering through the wizard's Finish button on a copy of the demo
 * application, then checks the files written, the button states during and after the run, and how
 * a missing input is reported. Each test reaches its panel through WizardDriver.openOn, and finish
 * clicks Next, then waits up to ten seconds for the thread named WizardThread to end. The static
 * temporary folder is shared by the whole class, so each test resolves its own subfolder and its
 * copy cannot overwrite another test's files.
 */
package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.FesaCietReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.WinCCOACietReverseEngineeringDescriptor;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;

class FinishTest {
  @TempDir
  static Path folder;

  @Test
  void finishRunsWinCCOAOnTheWizardThread() throws Exception {
    Path application = folder.resolve("winccoa");
    WizardDriver driver = WizardDriver.openOn(application, WinCCOACietReverseEngineeringDescriptor.IDENTIFIER);
    List<String> running = new ArrayList<>();
    // The listener runs on every model property change, but it records only while the cancel
    // button reads " Cancel ", with its spaces, that is while the run is going on.
    driver.model.addPropertyChangeListener(evt -> {
      if (" Cancel ".equals(driver.model.getCancelButtonText())) {
        running.add(Thread.currentThread().getName() + " " + driver.button(GenerationGUI.NEXT).isEnabled() + " "
            + driver.button(GenerationGUI.NAVIGATION + 2).isEnabled());
      }
    });
    driver.finish();

    assertEquals(List.of("PT101", "TT102", "CV103", "PV104"), Files.readAllLines(application.resolve("winccoa-devices.txt")));
    // A single entry means exactly one such change occurs during the run, on WizardThread, with
    // Next and the FESA navigation button both disabled.
    assertEquals(List.of("WizardThread false false"), running);
    // Once the run ends, the exit button gets its default label back and both buttons are enabled
    // again.
    assertEquals(GenerationGUI.getDefaultExitButtonString(), driver.button(GenerationGUI.EXIT).getText());
    assertTrue(driver.button(GenerationGUI.NEXT).isEnabled());
    assertTrue(driver.button(GenerationGUI.NAVIGATION + 2).isEnabled());
  }

  @Test
  void finishRunsFesaWithTheValuesEntered() throws Exception {
    Path application = folder.resolve("fesa");
    WizardDriver driver = WizardDriver.openOn(application, FesaCietReverseEngineeringDescriptor.IDENTIFIER);
    // The output file name typed here is the one read at the assertion below, which shows that the
    // entered value reaches the FESA plug-in's configuration.
    driver.type("Plugins:FesaCietReverseEngineering:OutputFile", "fesa-entered.txt");
    driver.finish();

    assertEquals(List.of("CV103", "PV104", "PV105", "PT101"), Files.readAllLines(application.resolve("fesa-entered.txt")));
  }

  @Test
  void finishRunsMergeAndCompareOnBothDeviceLists() throws Exception {
    Path application = folder.resolve("merger");
    WizardDriver driver = WizardDriver.openOn(application, WinCCOACietReverseEngineeringDescriptor.IDENTIFIER);
    // WinCCOA runs first, then FESA, so both device lists exist before Merge & Compare reads them.
    driver.finish();
    driver.click(GenerationGUI.NAVIGATION + 2);
    driver.finish();
    driver.click(GenerationGUI.NAVIGATION + 3);
    driver.finish();

    // Lines are sorted by device name. PV105 appears only in the FESA list and TT102 only in the
    // WinCCOA list; the other three names appear in both lists.
    assertEquals(List.of("CV103\tin both", "PT101\tin both", "PV104\tin both", "PV105\tFESA only", "TT102\tWinCCOA only"),
        Files.readAllLines(application.resolve("merged-devices.txt")));
  }

  @Test
  void aMissingInputFileIsReported() throws Exception {
    Path application = folder.resolve("missing");
    WizardDriver driver = WizardDriver.openOn(application, WinCCOACietReverseEngineeringDescriptor.IDENTIFIER);
    // The input is deleted after the folder is opened. The run then fails: a SEVERE record names
    // the file, no output is written, and Next is enabled again.
    Files.delete(application.resolve("winccoa.dpl"));
    driver.finish();

    assertTrue(WizardDriver.LOG.stream().anyMatch(line -> line.startsWith("SEVERE") && line.contains("winccoa.dpl")));
    assertFalse(Files.exists(application.resolve("winccoa-devices.txt")));
    assertTrue(driver.button(GenerationGUI.NEXT).isEnabled());
  }
}
