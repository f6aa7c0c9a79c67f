// Stand-in for the host framework's master object table: it holds the dependency tree of the application loaded.
package research.ch.cern.unicos.wizard.components;

public class MasterObjectTable {
  private static Object dependencyTree;

  public static void setDependencyTree(Object tree) {
    dependencyTree = tree;
  }
}
