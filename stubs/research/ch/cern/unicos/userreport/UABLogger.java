// Stand-in for the host framework's logger: hands each message on to java.util.logging.
package research.ch.cern.unicos.userreport;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UABLogger {
  private final Logger logger;

  private UABLogger(String name) {
    logger = Logger.getLogger(name);
  }

  public static UABLogger getLogger(String name) {
    return new UABLogger(name);
  }

  public void log(Level level, String message) {
    logger.log(level, message);
  }

  public void log(Level level, String message, UserReportGenerator.type type) {
    logger.log(level, "[" + type + "] " + message);
  }
}
