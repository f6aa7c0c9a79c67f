// Stand-in for the host framework's generation wizard: the reverse engineering plug-ins installed beside it.
package research.ch.cern.unicos.wizard.generation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.fesa.FesaCietReverseEngineering;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.merger.CietReverseEngineeringMerger;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.winccoa.WinCCOACietReverseEngineering;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.wizard.AWizard;

public abstract class AGenerationWizard extends AWizard {
  public Set<IPlugin> getPluginsSet() {
    return new LinkedHashSet<>(List.of(WinCCOACietReverseEngineering.getPluginManager(),
        FesaCietReverseEngineering.getPluginManager(), CietReverseEngineeringMerger.getPluginManager()));
  }

  public abstract IGenerationModel getWizardModel();

  protected abstract IGenerationController getWizardController();
}
