// Stand-in for the host framework's panel descriptor type.
package research.ch.cern.unicos.wizard.descriptors;

public interface IGenerationPanelDescriptor {
  String getPluginId();
}
