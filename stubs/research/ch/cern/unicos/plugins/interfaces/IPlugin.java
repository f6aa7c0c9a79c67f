// Stand-in for the host framework's plug-in type.
package research.ch.cern.unicos.plugins.interfaces;

public interface IPlugin {
  String getId();
}
