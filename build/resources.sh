#!/usr/bin/env bash
# Build step run by Maven (pom.xml, phase initialize) after the AARs are unpacked:
#  1. unzips the AARs; each one's classes.jar (and libs/*.jar) goes into target/classes
#     (target/test-classes for test-only AARs), so javac, kotlinc, kapt and Robolectric see them;
#  2. patches the libraries' res/ where Debian's aapt 1 (API 29 framework) can't read it;
#  3. links the app's res/ with every library's res/ through aapt: R.java for the app package
#     (target/generated-sources/r) and for each library package (target/generated-sources/r-libs),
#     and the resources apk that Robolectric loads (target/resources.ap_).
set -euo pipefail
target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

# copy-dependencies put the AAR files in target/aar-files/{main,test}; each is unzipped once into
# target/aar/NAME or target/aar-test/NAME
for scope in main test; do
  out="$target/aar" && [ $scope = test ] && out="$target/aar-test"
  for file in "$target/aar-files/$scope"/*.aar; do
    [ -f "$file" ] || continue
    name=$(basename "$file" .aar)
    [ -d "$out/$name" ] || { mkdir -p "$out/$name" && unzip -qo "$file" -d "$out/$name"; }
  done
done
aar_dirs() { find "$1" -mindepth 1 -maxdepth 1 -type d 2>/dev/null | sort; }

unpack_classes() { # $1 = AAR dir, $2 = class output dir
  [ -e "$1/.classes-in-$(basename "$2")" ] && return 0
  mkdir -p "$2"
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
  for jar in "$1"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  touch "$1/.classes-in-$(basename "$2")"
}

main_aars=$(aar_dirs "$target/aar")
for dir in $main_aars; do unpack_classes "$dir" "$target/lib-classes"; done
main_names=$(for dir in $main_aars; do echo "${dir#$target/aar/}"; done)
for dir in $(aar_dirs "$target/aar-test"); do
  grep -qxF "${dir#$target/aar-test/}" <<<"$main_names" || unpack_classes "$dir" "$target/lib-test-classes"
done
# each build starts from the library classes alone, so no class of an earlier build lingers
for out in classes test-classes; do
  rm -rf "${target:?}/$out" && mkdir -p "$target/lib-$out" && cp -a "$target/lib-$out" "$target/$out"
done

res_args=() lib_r=() lib_assets=()
for dir in $main_aars; do
  if [ -d "$dir/res" ] && [ ! -e "$dir/.res-patched" ]; then
    # API 31+ qualifiers are unknown to this aapt
    find "$dir/res" -maxdepth 1 -type d -name '*-v31*' -exec rm -rf {} +
    # aapt 1 wants ids declared with @+id where a library layout refers to one first
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e '/<attr name="android:lStar"\/>/d' \
      -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<dimen name="[^"]*">)-?[0-9.]+%(<\/dimen>)/\10dp\2/g' {} +
    find "$dir/res" -name '*.xml' -exec sed -i -E 's/ android:lStar="[^"]*"//g' {} +
    touch "$dir/.res-patched"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  # the libraries' assets too (e.g. the phone number metadata the country code picker reads)
  [ -d "$dir/assets" ] && lib_assets+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then
    lib_r+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)" "$dir/R.txt")
  fi
done

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
gen="$target/generated-sources"
rm -rf "$gen/r" "$gen/r-libs" && mkdir -p "$gen/r" "$gen/r-libs"
assets=() && [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$gen/r" -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" "${assets[@]}" "${lib_assets[@]}" -I "$framework" --output-text-symbols "$target" \
  -F "$target/resources.ap_"

# Each library's R class holds the symbols its R.txt names, with the ids the app link gave them.
python3 - "$target/R.txt" "$gen/r-libs" "$app_package" "${lib_r[@]}" <<'PY'
import collections, os, sys
app_symbols, out, app_package, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
values = {}
for line in open(app_symbols):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    values[(rtype, name)] = (kind, value)
for package, r_txt in zip(libs[::2], libs[1::2]):
    if package == app_package:
        continue
    classes = collections.defaultdict(list)
    for line in open(r_txt):
        kind, rtype, name, _ = line.rstrip("\n").split(" ", 3)
        # a symbol that only a dropped (API 31) or older dependency's res held gets no resource
        kind, value = values.get((rtype, name), (kind, "{ }" if kind == "int[]" else "0"))
        classes[rtype].append(f"    public static {kind} {name} = {value.strip()};")
    path = os.path.join(out, package.replace(".", "/"))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for rtype, fields in sorted(classes.items()):
            f.write(f"  public static final class {rtype} {{\n" + "\n".join(f"  {x}" for x in fields) + "\n  }\n")
        f.write("}\n")
PY
