/*
 * Declares registerModels, which TinyFarmBase implements to register its item renderer.
 */
package com.melvara.tinycropfarm.blocks.shared;

public interface IModelInterface {
  public void registerModels();
}
