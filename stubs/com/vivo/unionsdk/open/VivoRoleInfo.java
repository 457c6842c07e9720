// Stand-in for the vivo union SDK (not served by any registry): the role reported after login.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
    private final String description;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serviceAreaId, String serviceAreaName) {
        description = roleId + "/" + roleLevel + "/" + roleName + "/" + serviceAreaId + "/" + serviceAreaName;
    }

    @Override
    public String toString() {
        return description;
    }
}
