// Stand-in for the host framework's resources exception of that name.
package research.ch.cern.unicos.resources.exceptions;

public class IncompatibleResourcesException extends Exception {
  private static final long serialVersionUID = 1L;
}
