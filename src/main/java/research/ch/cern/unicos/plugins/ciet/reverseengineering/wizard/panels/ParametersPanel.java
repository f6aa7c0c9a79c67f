package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * Panel of text fields, each bound to a parameter of the application's configuration. It fires "dataValid" on each edit, true
 * when all the fields are filled.
 */
public class ParametersPanel extends WizardPanel {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Text fields by the path of their parameter in the configuration.
   */
  private final Map<String, JTextField> fields = new LinkedHashMap<>();

  /**
   * Constructor.
   * 
   * @param title The title of the panel.
   * @param labelsAndParameters Pairs of a field's label and the path of its parameter, such as "ConfigInfo:name".
   */
  public ParametersPanel(String title, String... labelsAndParameters) {
    super.setLayout(new BorderLayout());
    JPanel form = new JPanel(new GridLayout(0, 2, 5, 5));
    form.setBorder(BorderFactory.createTitledBorder(title));
    for (int i = 0; i < labelsAndParameters.length; i += 2) {
      final String parameter = labelsAndParameters[i + 1];
      final JTextField field = new JTextField();
      field.setName(parameter);
      field.getDocument().addDocumentListener(new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
          edited(parameter, field.getText());
        }

        public void removeUpdate(DocumentEvent e) {
          edited(parameter, field.getText());
        }

        public void changedUpdate(DocumentEvent e) {
          edited(parameter, field.getText());
        }
      });
      fields.put(parameter, field);
      form.add(new JLabel(labelsAndParameters[i]));
      form.add(field);
    }
    add(form, BorderLayout.NORTH);
  }

  /**
   * Stores an edited value in the configuration and fires "dataValid".
   * 
   * @param parameter The path of the parameter.
   * @param value The new value.
   */
  private void edited(String parameter, String value) {
    Component.getConfigMapper().setParameter(parameter, value);
    boolean valid = isDataValid();
    firePropertyChange("dataValid", !valid, valid);
  }

  /**
   * {@inheritDoc}. True when all the fields are filled.
   */
  @Override
  public boolean isDataValid() {
    return fields.values().stream().noneMatch(field -> field.getText().isBlank());
  }

  /**
   * {@inheritDoc}. Shows the values of the configuration loaded.
   */
  @Override
  public void refresh() {
    fields.forEach((parameter, field) -> field.setText(Component.getConfigMapper().getParameter(parameter)));
  }
}
