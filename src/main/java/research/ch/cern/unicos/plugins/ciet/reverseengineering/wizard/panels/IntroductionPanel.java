package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * Introduction panel: the wizard mode, the path of the application folder and the resources versions.
 */
public class IntroductionPanel extends WizardPanel {
  /**
   * Name of the wizard mode that reverse engineers an existing application.
   */
  public static final String OPEN_MODE = "OPEN_APPLICATION";

  /**
   * Name of the application path combo.
   */
  public static final String APPLICATION_PATH = "APPLICATION_PATH";

  /**
   * Resources versions that may be chosen.
   */
  private static final String[] RESOURCES_VERSIONS = {"1.0.0"};

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Button of the wizard mode.
   */
  private final JRadioButton openMode = new JRadioButton("Reverse engineer an existing application");

  /**
   * Editable combo of the application path.
   */
  private final JComboBox<String> applicationPath = new JComboBox<>();

  /**
   * Combo of the resources version.
   */
  private final JComboBox<String> resourcesVersion = new JComboBox<>(RESOURCES_VERSIONS);

  /**
   * Combo of the resources version to upgrade to.
   */
  private final JComboBox<String> upgradeResourcesVersion = new JComboBox<>(RESOURCES_VERSIONS);

  /**
   * Constructor. Lays out the controls, and lets the Browse button pick an application folder into the path combo.
   */
  public IntroductionPanel() {
    super.setLayout(new BorderLayout());
    openMode.setActionCommand(OPEN_MODE);
    applicationPath.setEditable(true);
    applicationPath.setName(APPLICATION_PATH);
    resourcesVersion.setActionCommand("RESOURCES_VERSION");
    upgradeResourcesVersion.setActionCommand("UPGRADE_RESOURCES_VERSION");

    JButton browse = new JButton("Browse...");
    browse.addActionListener(e -> {
      JFileChooser chooser = new JFileChooser();
      chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
        applicationPath.addItem(chooser.getSelectedFile().getPath());
        applicationPath.setSelectedItem(chooser.getSelectedFile().getPath());
      }
    });
    JPanel path = new JPanel(new BorderLayout());
    path.add(applicationPath, BorderLayout.CENTER);
    path.add(browse, BorderLayout.EAST);

    JPanel form = new JPanel(new GridLayout(0, 2, 5, 5));
    form.add(new JLabel("Wizard mode"));
    form.add(openMode);
    form.add(new JLabel("Application folder"));
    form.add(path);
    form.add(new JLabel("Resources version"));
    form.add(resourcesVersion);
    form.add(new JLabel("Upgrade resources version"));
    form.add(upgradeResourcesVersion);
    add(form, BorderLayout.NORTH);
  }

  /**
   * {@inheritDoc}. The wizard mode button and the resources version combos report to the listener.
   */
  @Override
  public void addActionListener(ActionListener listener) {
    openMode.addActionListener(listener);
    resourcesVersion.addActionListener(listener);
    upgradeResourcesVersion.addActionListener(listener);
  }

  /**
   * {@inheritDoc}. The typed application path reports to the listener.
   */
  @Override
  public void addDocumentListener(DocumentListener listener) {
    ((JTextComponent)applicationPath.getEditor().getEditorComponent()).getDocument().addDocumentListener(listener);
  }

  /**
   * {@inheritDoc}. The picked application path reports to the listener.
   */
  @Override
  public void addItemListener(ItemListener listener) {
    applicationPath.addItemListener(listener);
  }
}
