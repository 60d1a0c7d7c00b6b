// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.models.repositories;

public final class RepositoryAsset {
}
