#!/usr/bin/env bash
# Explodes the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, and runs Debian's aapt over the app's resources and theirs: R.java for the app's
# package and every other package whose R is read, and target/resources.ap_ for Robolectric.
# Usage: build/resources.sh FRAMEWORK_RES_APK APP_PACKAGE EXTRA:PACKAGES
#        build/resources.sh --test-aars   (the test-only AARs' classes into target/test-classes)
set -euo pipefail
t=target

explode() { # AAR CLASSES_DIR: unpacks the AAR once into target/aar/NAME, its jars into CLASSES_DIR
  d=$t/aar/$(basename "$1" .aar)
  [ -d "$d" ] && return 1
  mkdir -p "$d" "$2" && (cd "$d" && jar xf "../../../$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j" && rm -rf META-INF/*.SF META-INF/*.RSA)
  done
  return 0
}

if [ "$1" = --test-aars ]; then
  for aar in $t/test-aars/*.aar; do [ -e "$aar" ] && explode "$aar" $t/test-classes || true; done
  exit 0
fi
framework=$1 app=$2 extra=$3
mkdir -p $t/classes $t/generated-sources/r
res_args=() packages=$extra
for aar in $t/aars/*.aar; do
  [ -e "$aar" ] || continue
  d=$t/aar/$(basename "$aar" .aar)
  if explode "$aar" $t/classes; then
    # aapt v1 reads neither <id name="x"/> nor a format on a redefined android: attr
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    # nor an @id/x that a layout names before any file defines it
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -J $t/generated-sources/r -F $t/resources.ap_ \
  --custom-package "$app" --extra-packages "$packages"
