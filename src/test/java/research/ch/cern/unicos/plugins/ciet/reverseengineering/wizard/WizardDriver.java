package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import java.awt.Container;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels.IntroductionPanel;
import research.ch.cern.unicos.wizard.WizardLauncher;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * Drives the wizard as a user does, headless: starts it, fills the controls of its panels and clicks its buttons.
 */
final class WizardDriver {
  /** Level and text of each message logged by the wizard. */
  static final List<String> LOG = new CopyOnWriteArrayList<>();

  private static final Logger LOGGER = Logger.getLogger("UABLogger");

  static {
    LOGGER.addHandler(new Handler() {
      public void publish(LogRecord record) {
        LOG.add(record.getLevel() + " " + record.getMessage());
      }

      public void flush() {
      }

      public void close() {
      }
    });
  }

  final GenerationGUI gui;

  final IGenerationModel model;

  /** Starts the wizard as the host's launcher does. */
  WizardDriver() {
    WizardLauncher.main(new String[0]);
    Wizard wizard = (Wizard)Wizard.getPluginManager();
    gui = (GenerationGUI)wizard.getWizardGUI();
    model = wizard.getWizardModel();
  }

  /** Copies the demo application into a new folder. */
  static Path demo(Path folder) throws IOException {
    Files.createDirectories(folder);
    try (Stream<Path> files = Files.list(Paths.get("stubs", "demo"))) {
      for (Path file : (Iterable<Path>)files::iterator) {
        Files.copy(file, folder.resolve(file.getFileName()));
      }
    }
    return folder;
  }

  String panel() {
    return model.getCurrentPanelDescriptor().getPanelDescriptorIdentifier();
  }

  /** The button of the wizard with that action command. */
  AbstractButton button(String command) {
    return find(gui, AbstractButton.class, command);
  }

  void click(String command) {
    button(command).doClick(0);
  }

  /** Types into the field of the current panel bound to that parameter. */
  void type(String parameter, String text) {
    find(model.getCurrentPanelDescriptor().getPanelComponent(), JTextField.class, parameter).setText(text);
  }

  String text(String parameter) {
    return find(model.getCurrentPanelDescriptor().getPanelComponent(), JTextField.class, parameter).getText();
  }

  void typePath(String path) {
    JComboBox<?> combo = find(gui, JComboBox.class, IntroductionPanel.APPLICATION_PATH);
    ((JTextField)combo.getEditor().getEditorComponent()).setText(path);
  }

  /** Opens an application folder from the introduction panel. */
  void open(Path folder) {
    typePath(folder.toString());
    click(IntroductionPanel.OPEN_MODE);
    click(GenerationGUI.NEXT);
  }

  /** Starts the wizard and opens a copy of the demo application on the panel of a reverse engineering. */
  static WizardDriver openOn(Path application, String panel) throws IOException {
    WizardDriver driver = new WizardDriver();
    driver.open(demo(application));
    driver.click(GenerationGUI.NEXT);
    driver.click(panel);
    driver.click(GenerationGUI.NEXT);
    return driver;
  }

  /** Clicks Finish and waits for the reverse engineering to end. */
  void finish() throws InterruptedException {
    click(GenerationGUI.NEXT);
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.getName().equals("WizardThread")) {
        thread.join(10000);
      }
    }
  }

  private static <T> T find(Container root, Class<T> type, String key) {
    for (java.awt.Component component : root.getComponents()) {
      boolean named = key.equals(component.getName())
          || component instanceof AbstractButton && key.equals(((AbstractButton)component).getActionCommand());
      if (named && type.isInstance(component)) {
        return type.cast(component);
      }
      T found = component instanceof Container ? find((Container)component, type, key) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
