/*
 * The experiments that the A/B tests switch, applied once the user has agreed to the privacy
 * policy (after AbTestManager.load). No part of this build reads an experiment's switch, so
 * applying changes nothing yet.
 */
package experiment;

public class ExperimentConfig {

    private static final ExperimentConfig INSTANCE = new ExperimentConfig();

    public static ExperimentConfig getInstance() {
        return INSTANCE;
    }

    public void apply() {
    }
}
