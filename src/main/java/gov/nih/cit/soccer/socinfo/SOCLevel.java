package gov.nih.cit.soccer.socinfo;

/**
 * Names the four SOC code levels, ordered major through detailed.
 */
public enum SOCLevel {
	
	SOC_MAJOR, SOC_MINOR, SOC_BROAD, SOC_DETAILED
}
