// Stand-in for the host framework's user report: its title is logged where the user reads the report.
package research.ch.cern.unicos.userreport;

import java.util.logging.Level;

public class UserReportGenerator {
  public enum type {
    PROGRAM
  }

  private static final UserReportGenerator INSTANCE = new UserReportGenerator();

  public static UserReportGenerator getInstance() {
    return INSTANCE;
  }

  public void setFrameTitle(String title) {
    UABLogger.getLogger("UABLogger").log(Level.INFO, "User report: " + title);
  }
}
