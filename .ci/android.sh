#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of each AAR on the class paths
# (main ones into target/classes, test ones into target/test-classes), then lets aapt generate R
# and target/resources.ap_ from src/main/res, the AARs' res and src/main/assets.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
t=target
res_args=() packages=()
for scope in main test; do
  [ "$scope" = main ] && out=$t/classes || out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" = main ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p $t/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$framework_res" -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
