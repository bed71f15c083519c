#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Unpacks the AARs that maven-dependency-plugin copied
# to target/aars (classes onto the class path: main ones into target/classes, test-only ones into
# target/test-classes), then compiles the app's and the AARs' resources with Debian's aapt in one id
# space: R classes (the app's in package app, each AAR's in its own) and target/resources.ap_, which
# Robolectric reads. Also writes app.BuildConfig, DEBUG being the first argument (true or false).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
gen=$t/generated-sources/r
rm -rf "$t/aar" "$gen"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$gen/app"
res=()
pkgs=()
for scope in main test; do
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  for aar in "$t/aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$scope" = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --custom-package app --extra-packages "$extra" -J "$gen" -F "$t/resources.ap_"
cat > "$gen/app/BuildConfig.java" <<JAVA
package app;

/** Written by tools/android-res.sh: DEBUG is false only in a build run with -Drelease. */
public final class BuildConfig {
  public static final boolean DEBUG = ${1:-true};
}
JAVA
