package services.com.services.models;

/**
 * One entry of a service's "AditionalInfo" list. No screen reads its contents, so it maps no keys.
 */
public class AditionalInfoItem {
}
