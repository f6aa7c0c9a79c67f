// Stand-in for the host framework's wizard window: the current panel, three navigation buttons, Back, Next/Finish and exit.
package research.ch.cern.unicos.wizard.generation;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import research.ch.cern.unicos.wizard.IWizardGUI;
import research.ch.cern.unicos.wizard.actions.KeyboardAction;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

public class GenerationGUI extends JPanel implements IWizardGUI, PropertyChangeListener {
  public static final String NAVIGATION = "NAVIGATION";
  public static final String BACK = "BACK";
  public static final String NEXT = "NEXT";
  public static final String EXIT = "EXIT";
  private static final long serialVersionUID = 1L;
  private static ImageIcon wizardIcon;
  private final IGenerationModel model;
  private final Map<Object, GenerationPanelDescriptor> descriptors = new HashMap<>();
  private final CardLayout cardLayout = new CardLayout();
  private final JPanel cards = new JPanel(cardLayout);
  private final Map<String, JButton> buttons = new LinkedHashMap<>();
  private boolean backEnabled;
  private boolean nextFinishEnabled;
  private boolean buttonsEnabled = true;
  private Object initialPanelIdentifier;
  private JFrame frame;

  public GenerationGUI(IGenerationModel model, IGenerationController controller, int width, int height) {
    super(new BorderLayout());
    this.model = model;
    setPreferredSize(new Dimension(width, height));
    JPanel bar = new JPanel();
    for (String command : new String[] {NAVIGATION + 1, NAVIGATION + 2, NAVIGATION + 3, BACK, NEXT, EXIT}) {
      JButton button = new JButton();
      button.setActionCommand(command);
      button.addActionListener(controller);
      buttons.put(command, button);
      bar.add(button);
    }
    buttons.get(BACK).setText("< Back");
    add(cards, BorderLayout.CENTER);
    add(bar, BorderLayout.SOUTH);
    controller.setWizard(this);
    model.addPropertyChangeListener(this);
    refresh();
  }

  public static void setWizardIcon(ImageIcon icon) {
    wizardIcon = icon;
  }

  public static String getDefaultExitButtonString() {
    return " Exit ";
  }

  public IGenerationModel getModel() {
    return model;
  }

  public Object getInitialPanelIdentifier() {
    return initialPanelIdentifier;
  }

  protected void registerWizardPanel(GenerationPanelDescriptor descriptor) {
    descriptor.setWizard(this);
    descriptors.put(descriptor.getPanelDescriptorIdentifier(), descriptor);
    cards.add(descriptor.getPanelComponent(), descriptor.getPanelDescriptorIdentifier());
  }

  public void showWizard(Object initialPanelIdentifier) {
    this.initialPanelIdentifier = initialPanelIdentifier;
    setCurrentPanel(initialPanelIdentifier);
    if (!GraphicsEnvironment.isHeadless()) {
      frame = new JFrame(model.getWindowTitle());
      if (wizardIcon != null) {
        frame.setIconImage(wizardIcon.getImage());
      }
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      frame.setContentPane(this);
      frame.pack();
      frame.setVisible(true);
    }
  }

  public void setCurrentPanel(Object identifier) {
    GenerationPanelDescriptor current = model.getCurrentPanelDescriptor();
    GenerationPanelDescriptor next = descriptors.get(identifier);
    if (current != null) {
      current.aboutToHidePanel();
    }
    model.setCurrentPanelDescriptor(next);
    model.setNavigationButton1Visible(false);
    model.setNavigationButton2Visible(false);
    model.setNavigationButton3Visible(false);
    backEnabled = next.getBackPanelIdentifier() != null;
    next.getPanelComponent().refresh();
    next.aboutToDisplayPanel();
    cardLayout.show(cards, identifier.toString());
    refresh();
  }

  public void setBackButtonEnabled(boolean enabled) {
    backEnabled = enabled;
    refresh();
  }

  public void setNextFinishButtonEnabled(boolean enabled) {
    nextFinishEnabled = enabled;
    refresh();
  }

  public void setButtonsEnabled(boolean enabled) {
    buttonsEnabled = enabled;
    refresh();
  }

  public void showError(String message) {
    if (frame != null) {
      JOptionPane.showMessageDialog(frame, message, "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  public void close() {
    if (frame != null) {
      frame.dispose();
    }
  }

  public void propertyChange(PropertyChangeEvent evt) {
    refresh();
  }

  private void refresh() {
    GenerationPanelDescriptor current = model.getCurrentPanelDescriptor();
    boolean finish = current != null && GenerationPanelDescriptor.GENERATE.equals(current.getNextPanelIdentifier());
    buttons.get(NEXT).setText(finish ? "Finish" : "Next >");
    buttons.get(NEXT).setEnabled(buttonsEnabled && nextFinishEnabled);
    buttons.get(BACK).setEnabled(buttonsEnabled && backEnabled);
    buttons.get(EXIT).setText(model.getCancelButtonText());
    for (int i = 1; i <= 3; i++) {
      JButton button = buttons.get(NAVIGATION + i);
      KeyboardAction action = model.getNavigationButtonAction(i);
      button.setVisible(action != null && model.isNavigationButtonVisible(i));
      button.setEnabled(buttonsEnabled && model.isNavigationButtonEnabled(i));
      if (action != null) {
        button.setText(action.getLabel());
        button.setMnemonic(action.getKeyCode());
        button.setToolTipText(action.getAcceleratorText());
      }
    }
    if (frame != null) {
      frame.setTitle(model.getWindowTitle());
    }
  }
}
