package mediation;

/** What a mediation adapter reports with its event. */
public final class MediationInfo {
}
